package iphonex.apexlauncher.iphone.themes.valorant;

/** What replaces the emoji in text; EmojiManager keeps the one in use. */
public interface EmojiReplacer {
}
