/*
 * On release, reads whether Wi-Fi is on and asks the application context's WifiManager for the
 * opposite; the base class then refreshes the panel.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.content.Context;
import android.net.wifi.WifiManager;

/** The Wi-Fi button: turns Wi-Fi on or off. */
public class WifiTouchListener extends ReleaseTouchListener {
  public WifiTouchListener(i_MainActivity2 activity) {
    super(activity);
  }

  @Override
  public void onRelease() {
    WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());
  }
}
