package iphonex.apexlauncher.iphone.themes.valorant;

/** The launcher's emoji provider; it brings no replacer of its own. */
public class LauncherEmojiProvider {
}
