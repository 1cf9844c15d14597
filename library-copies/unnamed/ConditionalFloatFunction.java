/*
 * Adapts LayoutMath.measure to a two-argument function over a DrawScope and a boxed Float, with
 * the item layouts and the flag fixed for each instance.
 */
package unnamed;

// Forwards to LayoutMath.measure; mode 0 passes false, any other mode passes true.
public final class ConditionalFloatFunction implements Function2 {
    public final int mode;
    public final ItemLayout[] layouts;

    public ConditionalFloatFunction(ItemLayout[] layouts, int mode) {
        this.mode = mode;
        this.layouts = layouts;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DrawScope scope = (DrawScope) p1;
        // A null p2 fails unboxing with a NullPointerException.
        float value = (Float) p2;
        if (this.mode != 0) {
            return LayoutMath.measure(scope, true, this.layouts, value);
        }
        return LayoutMath.measure(scope, false, this.layouts, value);
    }
}
