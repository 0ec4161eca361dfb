// Stand-in: the ad service is not rebuilt, so no ad is loaded and the callback is never called.
package iphonex.apexlauncher.iphone.themes.valorant;

import android.app.Activity;

public class AdsHelper {
  public static void loadAd(Activity activity, AdCallback callback) {
  }
}
