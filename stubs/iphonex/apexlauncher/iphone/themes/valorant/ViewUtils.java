// Stand-in: the ad service (banners, interstitials) is not rebuilt, so these show no ad. decode()
// stands in for the app's own string decoder and hands back what it is given.
package iphonex.apexlauncher.iphone.themes.valorant;

import android.app.Activity;
import android.widget.LinearLayout;

public class ViewUtils {
  public static void setHomeBanner(Activity activity, LinearLayout container) {
  }

  public static void setDialogBanner(Activity activity, LinearLayout container) {
  }

  public static void showInterstitial(Activity activity) {
  }

  public static String decode(String value) {
    return value;
  }
}
