package unnamed;

/**
 * Finds the range covering index; both bounds stay -1 when none covers it.
 */
public final class EmojiProcessLookupCallback implements RangeVisitor {
    public final int index;
    public int matchStart;
    public int matchEnd;

    public EmojiProcessLookupCallback(int index) {
        this.index = index;
        this.matchStart = -1;
        this.matchEnd = -1;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    // Records the range containing the index; returns true once ranges end at or before it.
    @Override
    public final boolean matches(CharSequence text, int start, int end, TextScanner scanner) {
        int index = this.index;
        // Ranges are half-open: start is included, end is not.
        if (start <= index && index < end) {
            // A later covering range overwrites an earlier match.
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        // With index 5: [2,4) returns true, [4,7) records 4 and 7 and returns false, and [6,9)
        // returns false.
        return end <= index;
    }
}
