/*
 * A ProgressDialog whose message is set once, when it is built; building it does not show it.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.app.ProgressDialog;
import android.content.Context;

/** A dialog that shows a message beside a spinner. */
public class LoadingDialog extends ProgressDialog {
  public LoadingDialog(Context context, String message) {
    super(context);
    setMessage(message);
  }
}
