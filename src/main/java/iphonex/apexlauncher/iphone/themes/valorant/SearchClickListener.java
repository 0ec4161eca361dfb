/*
 * Uses the activity's shared searchBox field both for the focus request and for the keyboard
 * request.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The search button: puts the focus in the search box and shows the keyboard. */
public class SearchClickListener implements View.OnClickListener {
  public final i_MainActivity2 activity;

  public SearchClickListener(i_MainActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Focus comes first, because showSoftInput serves the view that currently has input focus;
    // SHOW_IMPLICIT marks the request as not made explicitly by the user.
    activity.searchBox.requestFocus();
    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
        .showSoftInput(activity.searchBox, InputMethodManager.SHOW_IMPLICIT);
  }
}
