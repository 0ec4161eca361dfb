/*
 * A fixed emoji list served through EmojiCategory; getEmojis returns the one static array itself,
 * not a copy.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

public class ActivityCategory implements EmojiCategory {
  public static final Emoji[] DATA = new Emoji[] {
      new Emoji(0x26BD, 0, false),
      new Emoji(0x1F3C0, 0, false),
      new Emoji(0x1F3C6, 0, false),
      new Emoji(0x1F3CA, 0, false,
          new Emoji(new int[] {0x1F3CA, 0x1F3FB}, 0, false),
          new Emoji(new int[] {0x1F3CA, 0x1F3FF}, 0, false))
  };

  @Override
  public Emoji[] getEmojis() {
    return DATA;
  }
}
