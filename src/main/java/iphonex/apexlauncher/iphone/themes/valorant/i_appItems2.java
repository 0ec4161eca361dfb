/*
 * A plain bean for one app entry, filled through setters and read by AppPagerAdapter when it
 * builds a page.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import android.graphics.drawable.Drawable;

/** An app on the app pages: its icon, label, package and the page it lands on. */
public class i_appItems2 {
  public Drawable imgIcon;
  public String name;
  /**
   * Passed to getLaunchIntentForPackage when the app's view is tapped.
   */
  public String packageName;
  /**
   * The page number, which AppPagerAdapter compares with i_appPages2.name to decide which page
   * shows the app.
   */
  public int pageName;

  public Drawable getImgIcon() {
    return imgIcon;
  }

  public void setImgIcon(Drawable imgIcon) {
    this.imgIcon = imgIcon;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public int getPageName() {
    return pageName;
  }

  public void setPageName(int pageName) {
    this.pageName = pageName;
  }
}
