package iphonex.apexlauncher.iphone.themes.valorant;

/** State that the launcher's screens share while the app runs. */
public class Globals {
  // taps on the dock's dialer, contacts and messages buttons since the last interstitial
  public static int clickCount = 0;
  // set when a quick-settings button opens a system settings screen
  public static boolean isSystemSettingOpen = false;
  // the wallpaper that the next resume shows while random change is on
  public static int wallpaperIndex = 0;
}
