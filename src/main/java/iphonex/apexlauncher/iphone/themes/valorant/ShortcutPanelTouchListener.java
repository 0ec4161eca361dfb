/*
 * Its onTouch returns true for every event and does nothing else, so each touch stops at the
 * panel; DockTouchListener and ContentTouchListener reuse it unchanged.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.view.MotionEvent;
import android.view.View;

/** Keeps touches on a panel from falling through to the home screen below it. */
public class ShortcutPanelTouchListener implements View.OnTouchListener {
  public final i_MainActivity2 activity;

  public ShortcutPanelTouchListener(i_MainActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return true;
  }
}
