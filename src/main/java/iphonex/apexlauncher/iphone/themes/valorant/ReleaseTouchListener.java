/*
 * The base of the quick-settings buttons: each subclass supplies onRelease and may override
 * refresh. The helpers cover the two cases an app can't switch directly: openSettings for a system
 * screen and flipSetting for a 0/1 system value.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of a quick-settings button: when the touch is released it acts on the state
 * that the button shows, then refreshes the panel.
 */
public abstract class ReleaseTouchListener implements View.OnTouchListener {
  public final i_MainActivity2 activity;

  public ReleaseTouchListener(i_MainActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      onRelease();
      refresh();
    }
    // Returning true on ACTION_DOWN makes sure the later ACTION_UP is delivered to this listener;
    // it also keeps the view's own touch handling from running.
    return true;
  }

  public abstract void onRelease();

  public void refresh() {
    activity.updateQuickSettings();
  }

  /** Opens a system settings screen, for a setting that an app can't switch itself. */
  public void openSettings(String action) {
    activity.startActivity(new Intent(action));
    Globals.isSystemSettingOpen = true;
  }

  /**
   * Switches a system setting between 1 and 0, reading a missing one as updateQuickSettings does;
   * while the app may not write settings, opens the screen that grants it.
   */
  public void flipSetting(String name, int missing) {
    if (!Settings.System.canWrite(activity)) {
      activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
          Uri.parse("package:" + activity.getPackageName())));
      // The setting is left unflipped here; the user must grant the permission and then tap again.
      return;
    }
    ContentResolver resolver = activity.getContentResolver();
    // Example: a stored 1 writes 0, and a stored 0 or any other value writes 1; a missing setting
    // is read as `missing` first.
    Settings.System.putInt(resolver, name, Settings.System.getInt(resolver, name, missing) == 1 ? 0 : 1);
  }
}
