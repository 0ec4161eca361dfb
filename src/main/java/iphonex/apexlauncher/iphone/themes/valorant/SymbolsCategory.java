/*
 * A fixed emoji list served through EmojiCategory; the first entry is a two-code-point sequence,
 * and the rest are single code points.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

public class SymbolsCategory implements EmojiCategory {
  public static final Emoji[] DATA = new Emoji[] {
      new Emoji(new int[] {0x2764, 0xFE0F}, 0, false),
      new Emoji(0x2705, 0, false),
      new Emoji(0x2B50, 0, false),
      new Emoji(0x1F4AF, 0, false)
  };

  @Override
  public Emoji[] getEmojis() {
    return DATA;
  }
}
