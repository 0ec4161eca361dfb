/*
 * On release, flips the screen_brightness_mode system setting through flipSetting, reading a
 * missing value as 1.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

/** The brightness button: switches automatic brightness on or off. */
public class BrightnessTouchListener extends ReleaseTouchListener {
  public BrightnessTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    flipSetting("screen_brightness_mode", 1);
  }
}
