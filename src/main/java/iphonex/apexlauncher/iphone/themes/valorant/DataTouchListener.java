/*
 * On release, opens the data-usage settings screen via openSettings, which also sets
 * Globals.isSystemSettingOpen.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.provider.Settings;

/** The data button: opens the data-usage settings. */
public class DataTouchListener extends ReleaseTouchListener {
  public DataTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    openSettings(Settings.ACTION_DATA_USAGE_SETTINGS);
  }
}
