/*
 * On release, opens the data-roaming settings screen through openSettings, which also sets
 * Globals.isSystemSettingOpen.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.provider.Settings;

/** The mobile-data button: opens the mobile-data settings. */
public class MobileDataTouchListener extends ReleaseTouchListener {
  public MobileDataTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    openSettings(Settings.ACTION_DATA_ROAMING_SETTINGS);
  }
}
