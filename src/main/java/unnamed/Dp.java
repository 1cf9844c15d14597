/*
 * Float wrapper for a density-independent length. NaN stands for an unspecified value. Equality
 * and hashing use Float.compare and Float.hashCode, while ordering treats any NaN as tied.
 * compare(NaN, 1f) is 0, yet a NaN Dp does not equal a 1f Dp.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    // NaN values compare as equal
    public static int compare(float f, float f1) {
        if (!Float.isNaN(f) && !Float.isNaN(f1)) {
            return Float.compare(f, f1);
        }
        return 0;
    }

    public static final boolean areEqual(float f, float f1) {
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        return Float.compare(f, f1) == 0;
    }

    public static String toString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        // A value of 16 prints as "16.0.dp".
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        float value2 = ((Dp) obj).value;
        // Ordering goes through the NaN-tolerant compare, so sorting with unspecified values does
        // not fail.
        return compare(this.value, value2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dp) {
            float value2 = ((Dp) obj).value;
            if (Float.compare(this.value, value2) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }
}
