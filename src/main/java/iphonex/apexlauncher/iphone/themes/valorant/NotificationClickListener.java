/*
 * Any tap on the notifications panel sets the activity's shared slidingPanel to COLLAPSED, with no
 * check of its current state, unlike the toggle in MenuClickListener.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** The notifications panel: a tap collapses the sliding panel. */
public class NotificationClickListener implements View.OnClickListener {
  public final i_MainActivity2 activity;

  public NotificationClickListener(i_MainActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
  }
}
