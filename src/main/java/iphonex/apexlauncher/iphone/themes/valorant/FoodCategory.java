/*
 * Four single-code-point emoji served through EmojiCategory; every call to getEmojis returns the
 * same static array.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

public class FoodCategory implements EmojiCategory {
  public static final Emoji[] DATA = new Emoji[] {
      new Emoji(0x1F34E, 0, false),
      new Emoji(0x1F355, 0, false),
      new Emoji(0x1F354, 0, false),
      new Emoji(0x2615, 0, false)
  };

  @Override
  public Emoji[] getEmojis() {
    return DATA;
  }
}
