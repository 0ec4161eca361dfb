/*
 * Flips accelerometer_rotation, reading a missing value as 0, and overrides refresh so that only
 * the rotation button is updated.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

/** The rotation button: switches auto-rotation on or off. */
public class RotationTouchListener extends ReleaseTouchListener {
  public RotationTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    flipSetting("accelerometer_rotation", 0);
  }

  @Override
  public void refresh() {
    activity.updateRotationButton();
  }
}
