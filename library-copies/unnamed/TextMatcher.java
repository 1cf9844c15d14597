/*
 * Contract for testing a CharSequence range against options and exposing a value.
 */
package unnamed;

public interface TextMatcher {
    boolean matches(CharSequence value, int startIndex, int endIndex, GlyphData options);

    Object getValue();
}
