/*
 * Holds five packed colour values, two of them for the disabled state, and gives the class value
 * semantics. equals, hashCode and toString each use all five fields, in the same order.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;

    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;


    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and any object of another class are unequal; only a ContextMenuColors is compared
        // field by field.
        if (o != null && o instanceof ContextMenuColors) {
            ContextMenuColors other = (ContextMenuColors) o;
            long otherBackground = other.backgroundColor;
            int stability = Color.STABILITY;
            // Fields are compared with PackedLongs.equal in declaration order, and the first
            // mismatch returns false without checking the rest.
            if (!PackedLongs.equal(this.backgroundColor, otherBackground)) {
                return false;
            }
            if (!PackedLongs.equal(textColor, other.textColor)) {
                return false;
            }
            if (!PackedLongs.equal(iconColor, other.iconColor)) {
                return false;
            }
            if (!PackedLongs.equal(disabledTextColor, other.disabledTextColor)) {
                return false;
            }
            if (!PackedLongs.equal(disabledIconColor, other.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stability = Color.STABILITY;
        // Starts from background's Long.hashCode times 31, then folds in text, icon and
        // disabled-text colours in that order through hashStep, passing 31 each time. The
        // disabled-icon colour's Long.hashCode is then added without a further multiply.
        int partial = ConcatHelpers.hashStep(ConcatHelpers.hashStep(ConcatHelpers.hashStep(Long.hashCode(backgroundColor) * 31, 31, textColor), 31, iconColor), 31, disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + partial;
    }

    @Override
    public final String toString() {
        // Each colour is formatted by Color.format, giving output of the form
        // ContextMenuColors(backgroundColor=…, textColor=…, iconColor=…, disabledTextColor=…,
        // disabledIconColor=…).
        String s = Color.format(backgroundColor);
        String s1 = Color.format(textColor);
        String s2 = Color.format(iconColor);
        String s3 = Color.format(disabledTextColor);
        String s4 = Color.format(disabledIconColor);
        StringBuilder builder = ConcatHelpers.startBuilder("ContextMenuColors(backgroundColor=", s, ", textColor=", s1, ", iconColor=");
        ConcatHelpers.appendPair(builder, s2, ", disabledTextColor=", s3, ", disabledIconColor=");
        return ConcatHelpers.finish(builder, s4, ")");
    }
}
