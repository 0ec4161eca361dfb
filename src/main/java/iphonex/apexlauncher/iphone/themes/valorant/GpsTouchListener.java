/*
 * On release, opens the location-source settings through openSettings, which also sets
 * Globals.isSystemSettingOpen before the panel is refreshed.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.provider.Settings;

/** The GPS button: opens the location settings. */
public class GpsTouchListener extends ReleaseTouchListener {
  public GpsTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    openSettings(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
  }
}
