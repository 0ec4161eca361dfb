/*
 * Holds one page number; AppPagerAdapter shows on that page the apps whose pageName equals it.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

/** A page of the app pager; its apps are those whose page name is its name. */
public class i_appPages2 {
  public int name;

  public int getName() {
    return name;
  }

  public void setName(int name) {
    this.name = name;
  }
}
