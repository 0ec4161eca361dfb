/*
 * Taps the launcher's quick-settings buttons. Toggles change a system setting or service state and
 * swap their drawables, the other buttons start settings screens, and without a needed permission
 * a tap opens the screen that grants it. The last test clears EmojiManager's pattern before a
 * start and checks the rebuilt pattern and map.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.regex.Matcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsTest {
  static void tap(View button) {
    // A raw down and up pair reaches any OnTouchListener and View.onTouchEvent; the click posted
    // on release runs when settle idles the main looper.
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    Host.settle();
  }

  static int image(ImageView button) {
    return shadowOf(button.getDrawable()).getCreatedFromResId();
  }

  static int background(View button) {
    return shadowOf(button.getBackground()).getCreatedFromResId();
  }

  static String started(i_MainActivity2 launcher) {
    return shadowOf(launcher).getNextStartedActivity().getAction();
  }

  @Test
  public void eachSwitchChangesItsSettingAndLookAndTheOthersOpenTheirScreens() {
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);
    ContentResolver settings = launcher.getContentResolver();
    tap(launcher.rotationButton);
    // Read with a default of 0, so the check passes only if the tap wrote 1.
    assertEquals(1, Settings.System.getInt(settings, "accelerometer_rotation", 0));
    assertEquals(R.drawable.rotation_locked_enabled, image(launcher.rotationButton));
    assertEquals(R.drawable.rotation_enabled, background(launcher.rotationButton));

    tap(launcher.brightnessButton);
    // Read with a default of 1, so 0 shows that the tap wrote it.
    assertEquals(0, Settings.System.getInt(settings, "screen_brightness_mode", 1));
    assertEquals(R.drawable.brightness_auto_disabled, image(launcher.brightnessButton));

    // Access is granted before the ringer tap; the second test leaves it ungranted and expects the
    // access screen instead.
    shadowOf((NotificationManager) launcher.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
    tap(launcher.ringerButton);
    assertEquals(AudioManager.RINGER_MODE_SILENT, ((AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
    assertEquals(R.drawable.mute, image(launcher.ringerButton));

    tap(launcher.wifiButton);
    assertFalse(((WifiManager) launcher.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
    assertEquals(R.drawable.wifi_disabled, background(launcher.wifiButton));

    tap(launcher.bluetoothButton);
    assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    // The Bluetooth button's on state is expected to reuse the wifi_enabled drawable.
    assertEquals(R.drawable.wifi_enabled, background(launcher.bluetoothButton));

    // Earlier starts are cleared so each started() reads the start made by the tap just before it.
    shadowOf(launcher).clearNextStartedActivities();
    tap(launcher.airplaneButton);
    assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, started(launcher));
    // The airplane tap is expected to set this shared flag as well as start its screen.
    assertTrue(Globals.isSystemSettingOpen);
    tap(launcher.gpsButton);
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(launcher));
    tap(launcher.mobileDataButton);
    assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, started(launcher));
    tap(launcher.dataButton);
    assertEquals(Settings.ACTION_DATA_USAGE_SETTINGS, started(launcher));
  }

  @Test
  public void withoutPermissionATapOpensTheScreenThatGrantsIt() {
    i_MainActivity2 launcher = Host.start(i_MainActivity2.class);
    shadowOf((AppOpsManager) launcher.getSystemService(Context.APP_OPS_SERVICE))
        .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), launcher.getPackageName(), AppOpsManager.MODE_ERRORED);
    shadowOf(launcher).clearNextStartedActivities();
    tap(launcher.rotationButton);
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started(launcher));
    // The setting keeps its default of 0, so the refused tap wrote nothing.
    assertEquals(0, Settings.System.getInt(launcher.getContentResolver(), "accelerometer_rotation", 0));
    tap(launcher.ringerButton);
    assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, started(launcher));
    assertEquals(AudioManager.RINGER_MODE_NORMAL, ((AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
  }

  @Test
  public void theEmojiPatternFindsEveryCategoryAndVariantsLongestFirst() {
    // Cleared so that starting the launcher must build the pattern again instead of reusing one.
    EmojiManager.INSTANCE.emojiPattern = null;
    Host.start(i_MainActivity2.class);
    for (EmojiCategory category : EmojiManager.INSTANCE.categories) {
      Emoji emoji = category.getEmojis()[0];
      // The emoji sits between other text, so find() shows the pattern matches inside a longer
      // string.
      assertTrue(EmojiManager.INSTANCE.emojiPattern.matcher("a " + emoji.getUnicode() + " b").find());
    }
    // Two supplementary code points make four chars. The match must return the whole sequence
    // rather than stopping after the first code point.
    String thumbsUpMedium = new String(Character.toChars(0x1F44D)) + new String(Character.toChars(0x1F3FD));
    Matcher matcher = EmojiManager.INSTANCE.emojiPattern.matcher("ok " + thumbsUpMedium);
    assertTrue(matcher.find());
    assertEquals(thumbsUpMedium, matcher.group());
    assertTrue(EmojiManager.INSTANCE.emojiMap.containsKey(thumbsUpMedium));
  }
}
