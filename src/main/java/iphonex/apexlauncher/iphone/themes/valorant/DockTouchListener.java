/*
 * Adds nothing to ShortcutPanelTouchListener, whose onTouch returns true for every event on the
 * dock.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

/** Keeps touches on the dock from falling through to the home screen. */
public class DockTouchListener extends ShortcutPanelTouchListener {
  public DockTouchListener(i_MainActivity2 activity) {
    super(activity);
  }
}
