package iphonex.apexlauncher.iphone.themes.valorant;

import android.provider.Settings;

/** The data button: opens the data-usage settings. */
public class ShortcutTouchListener extends ReleaseTouchListener {
  public ShortcutTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    openSettings(Settings.ACTION_DATA_USAGE_SETTINGS);
  }
}
