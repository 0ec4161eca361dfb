/*
 * Sets alpha 0.5 on ACTION_DOWN and restores 1 on ACTION_UP or ACTION_CANCEL, leaving moves alone.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.view.MotionEvent;
import android.view.View;

/** The menu button: dims it while it is pressed, and lets the click through. */
public class MenuTouchListener implements View.OnTouchListener {
  public final i_MainActivity2 activity;

  public MenuTouchListener(i_MainActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN) {
      view.setAlpha(0.5f);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      view.setAlpha(1f);
    }
    return false;
  }
}
