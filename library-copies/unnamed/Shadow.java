/*
 * An immutable shadow made of a packed color, a packed offset and a blur radius, with equality
 * over all three fields. NONE has zero blur and a zero offset.
 */
package unnamed;

public final class Shadow {
   public static final Shadow NONE = new Shadow(0.0F, ColorBuilders.fromArgb(4278190080L), 0L);
   public final long color;
   public final long offset;
   public final float blurRadius;

   public Shadow(float blurRadius, long color, long offset) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Shadow)) {
         return false;
      } else {
         Shadow shadow = (Shadow)other;
         long otherColor = shadow.color;
         int stability = Color.stability;
         if (!ColorUtils.equalsColor(this.color, otherColor)) {
            return false;
         } else if (!Offset.offsetEquals(this.offset, shadow.offset)) {
            return false;
         } else {
            // Float == compares the radii, so a NaN radius never equals another.
            return this.blurRadius == shadow.blurRadius;
         }
      }
   }

   @Override
   public final int hashCode() {
      int stability = Color.stability;
      // Mixes the color hash times 31 with the offset through hashCombine, then adds the blur
      // radius hash.
      int hash = Preconditions.hashCombine(Long.hashCode(this.color) * 31, 31, this.offset);
      return Float.hashCode(this.blurRadius) + hash;
   }

   @Override
   public final String toString() {
      // Produces text of the form Shadow(color=..., offset=..., blurRadius=...).
      return Preconditions.concat("Shadow(color=", Color.describe(this.color), ", offset=", Offset.offsetToString(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
   }
}
