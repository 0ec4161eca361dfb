/*
 * On each broadcast, asks ConnectivityManager for the active network and sets the visibility of
 * the static i_MainActivity2.wifiIcon from it.
 */
package iphonex.apexlauncher.iphone.themes.valorant.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import iphonex.apexlauncher.iphone.themes.valorant.i_MainActivity2;

/** Shows the status bar's Wi-Fi icon while on Wi-Fi and hides it with no network. */
public class i_NetworkReceiver2 extends BroadcastReceiver {
  /**
   * The context argument is not kept; onReceive uses the context it is given.
   */
  public i_NetworkReceiver2(Context context) {
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    if (networkInfo == null) {
      i_MainActivity2.wifiIcon.setVisibility(View.GONE);
    } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
      i_MainActivity2.wifiIcon.setVisibility(View.VISIBLE);
    }
  }
}
