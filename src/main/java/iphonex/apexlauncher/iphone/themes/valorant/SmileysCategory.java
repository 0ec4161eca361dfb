/*
 * A fixed emoji list served through EmojiCategory as the same static array on every call; the last
 * two entries each carry five nested entries.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

public class SmileysCategory implements EmojiCategory {
  public static final Emoji[] DATA = new Emoji[] {
      new Emoji(0x1F600, 0, false),
      new Emoji(0x1F602, 0, false),
      new Emoji(0x1F60D, 0, false),
      new Emoji(0x1F44D, 0, false,
          new Emoji(new int[] {0x1F44D, 0x1F3FB}, 0, false),
          new Emoji(new int[] {0x1F44D, 0x1F3FC}, 0, false),
          new Emoji(new int[] {0x1F44D, 0x1F3FD}, 0, false),
          new Emoji(new int[] {0x1F44D, 0x1F3FE}, 0, false),
          new Emoji(new int[] {0x1F44D, 0x1F3FF}, 0, false)),
      new Emoji(0x1F44B, 0, false,
          new Emoji(new int[] {0x1F44B, 0x1F3FB}, 0, false),
          new Emoji(new int[] {0x1F44B, 0x1F3FC}, 0, false),
          new Emoji(new int[] {0x1F44B, 0x1F3FD}, 0, false),
          new Emoji(new int[] {0x1F44B, 0x1F3FE}, 0, false),
          new Emoji(new int[] {0x1F44B, 0x1F3FF}, 0, false))
  };

  @Override
  public Emoji[] getEmojis() {
    return DATA;
  }
}
