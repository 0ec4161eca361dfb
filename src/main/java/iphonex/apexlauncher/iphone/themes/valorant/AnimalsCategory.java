/*
 * A fixed list of four single-code-point emoji, served through EmojiCategory as the same static
 * array on every call.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

public class AnimalsCategory implements EmojiCategory {
  public static final Emoji[] DATA = new Emoji[] {
      new Emoji(0x1F436, 0, false),
      new Emoji(0x1F431, 0, false),
      new Emoji(0x1F981, 0, false),
      new Emoji(0x1F40D, 0, false)
  };

  @Override
  public Emoji[] getEmojis() {
    return DATA;
  }
}
