/*
 * On release, first checks for Do Not Disturb access; without it, it opens the screen that grants
 * it, and with it, it flips the ringer mode.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;

/** The ringer button: switches the ringer between silent and normal. */
public class RingerTouchListener extends ReleaseTouchListener {
  public RingerTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    // only an app with Do Not Disturb access may silence the ringer
    if (!((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
      activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
      // Unlike openSettings, this path leaves Globals.isSystemSettingOpen unset.
      return;
    }
    AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    // Vibrate counts as not silent, so a tap from vibrate goes to silent, not to normal.
    audioManager.setRingerMode(audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT
        ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
  }
}
