/*
 * Groups emoji state on one shared INSTANCE; categories, emojiReplacer and emojiPattern start
 * null, and nothing in this class assigns them.
 */
package iphonex.apexlauncher.iphone.themes.valorant;

import com.vanniktech.emoji.emoji.Emoji;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/** The emoji that EmojiLoadTask loads: every one by its unicode, and a pattern that finds them. */
public final class EmojiManager {
  public static final EmojiManager INSTANCE = new EmojiManager();
  public static final EmojiReplacer DEFAULT_EMOJI_REPLACER = new EmojiReplacer() {};
  // longest first, so that a sequence comes before its own prefix in the pattern
  public static final Comparator<String> STRING_LENGTH_COMPARATOR = new Comparator<String>() {
    @Override
    public int compare(String first, String second) {
      // Lengths 4 and 2 give 2 - 4 = -2, so the longer string sorts first.
      return second.length() - first.length();
    }
  };

  public EmojiCategory[] categories;
  /**
   * Keeps insertion order; the initial capacity of 3000 only presizes the map and is no limit.
   */
  public final Map<String, Emoji> emojiMap = new LinkedHashMap<>(3000);
  public EmojiReplacer emojiReplacer;
  public Pattern emojiPattern;
}
