/*
 * Inherits ShortcutPanelTouchListener's onTouch, which consumes every event; it adds nothing of
 * its own.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

/** Keeps touches on the content layout from falling through to the home screen. */
public class ContentTouchListener extends ShortcutPanelTouchListener {
  public ContentTouchListener(i_MainActivity2 activity) {
    super(activity);
  }
}
