/*
 * A fixed emoji list served through EmojiCategory; every entry but the first is built from a pair
 * of code points instead of one.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

public class FlagsCategory implements EmojiCategory {
  public static final Emoji[] DATA = new Emoji[] {
      new Emoji(0x1F3C1, 0, false),
      new Emoji(new int[] {0x1F1FA, 0x1F1F8}, 0, false),
      new Emoji(new int[] {0x1F1EC, 0x1F1E7}, 0, false),
      new Emoji(new int[] {0x1F1EF, 0x1F1F5}, 0, false)
  };

  @Override
  public Emoji[] getEmojis() {
    return DATA;
  }
}
