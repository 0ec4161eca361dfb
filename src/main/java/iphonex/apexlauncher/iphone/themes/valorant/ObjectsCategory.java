/*
 * Four single-code-point emoji served through EmojiCategory; getEmojis returns the static DATA
 * array itself on every call.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

public class ObjectsCategory implements EmojiCategory {
  public static final Emoji[] DATA = new Emoji[] {
      new Emoji(0x1F4F1, 0, false),
      new Emoji(0x1F4A1, 0, false),
      new Emoji(0x231A, 0, false),
      new Emoji(0x1F4F7, 0, false)
  };

  @Override
  public Emoji[] getEmojis() {
    return DATA;
  }
}
