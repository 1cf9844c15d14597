/*
 * Holds a horizontal and a vertical offset, and bases equality and hashing on those two floats
 * alone.
 */
package unnamed;

public final class Offset2 {
    public final float offsetX;
    public final float verticalOffset;

    // The third value is accepted but not stored.
    public Offset2(float offsetX, float verticalOffset, float marginStart) {
        this.offsetX = offsetX;
        this.verticalOffset = verticalOffset;
    }

    /**
     * Fixed zero terms are folded in through Util.combine with multiplier 31, so only offsetX and
     * verticalOffset can change the hash.
     */
    @Override
    public final int hashCode() {
        int combined = Util.combine(0.0F, Util.combine(0.0F, Float.hashCode(this.offsetX) * 31, 31), 31);
        int withVertical = Util.combine(this.verticalOffset, combined, 31);
        return Float.hashCode(0.0F) + withVertical;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof Offset2)) return false;
        Offset2 that = (Offset2) other;
        // The fields are compared with DpMath.isEqualTo, and the remaining comparisons are between
        // constants, so only the two stored offsets tell instances apart.
        return DpMath.isEqualTo(this.offsetX, that.offsetX) && DpMath.isEqualTo(0.0F, 0.0F) && DpMath.isEqualTo(0.0F, 0.0F) && DpMath.isEqualTo(this.verticalOffset, that.verticalOffset) && DpMath.isEqualTo(0.0F, 0.0F);
    }
}
