/*
 * Toggles the activity's shared SlidingUpPanelLayout between its collapsed and expanded states on
 * each click of the menu button.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** The menu button: expands the sliding panel when it is collapsed, else collapses it. */
public class MenuClickListener implements View.OnClickListener {
  public final i_MainActivity2 activity;

  public MenuClickListener(i_MainActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SlidingUpPanelLayout slidingPanel = activity.slidingPanel;
    // Any state other than COLLAPSED, such as EXPANDED, ANCHORED or DRAGGING, leads to COLLAPSED,
    // so a tap while the panel moves closes it.
    if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
      slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    } else {
      slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
  }
}
