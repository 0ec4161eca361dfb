/*
 * Four emoji served through EmojiCategory as one static array; the second is built from two code
 * points, the others from one.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

public class TravelCategory implements EmojiCategory {
  public static final Emoji[] DATA = new Emoji[] {
      new Emoji(0x1F697, 0, false),
      new Emoji(new int[] {0x2708, 0xFE0F}, 0, false),
      new Emoji(0x1F680, 0, false),
      new Emoji(0x1F3E0, 0, false)
  };

  @Override
  public Emoji[] getEmojis() {
    return DATA;
  }
}
