/*
 * The contract of the category classes: getEmojis hands out their fixed emoji array.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

/** A group of emoji that EmojiLoadTask registers with EmojiManager. */
public interface EmojiCategory {
  Emoji[] getEmojis();
}
