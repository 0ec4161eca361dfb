package iphonex.apexlauncher.iphone.themes.valorant;

/** An extra item of the launcher (i_MainActivity2.extraItems). */
public class LauncherItem {
}
