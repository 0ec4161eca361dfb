/*
 * Hooks the airplane button into ReleaseTouchListener: on release it calls openSettings, which
 * also sets Globals.isSystemSettingOpen, and the base class then refreshes the panel.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.provider.Settings;

/** The airplane button: an app can't switch airplane mode, so it opens its settings. */
public class AirplaneTouchListener extends ReleaseTouchListener {
  public AirplaneTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    openSettings(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
  }
}
