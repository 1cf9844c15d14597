package unnamed;

/**
 * Matches a range of a character sequence; getResult returns an associated value.
 */
public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence value, int startIndex, int endIndex, GlyphData rasterizer);

    Object getResult();
}
