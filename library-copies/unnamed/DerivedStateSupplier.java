/*
 * Supplies a value derived from a state source. The value is read fresh on every get call and
 * shaped by the type code fixed at construction. Codes 0 and 1 give floats, 2 and 3 give the
 * stored offset object, and the rest give a positivity flag.
 */
package unnamed;

public final class DerivedStateSupplier implements ValueSupplier {
    public final int $type;
    public final StateSource stateHolder;

    public DerivedStateSupplier(StateSource stateSource, int type) {
        $type = type;
        stateHolder = stateSource;
    }

    @Override
    public final Object get() {
        StateSource stateSource = stateHolder;
        switch ($type) {
            case 0:
                // Any Number is unwrapped into a boxed float, so an Integer 3 becomes 3.0f.
                return Float.valueOf(((Number) stateSource.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) stateSource.getValue()).floatValue());
            case 2: {
                // The stored PackedOffset object itself is returned; the cast throws
                // ClassCastException if the state holds another type.
                PackedOffset value = (PackedOffset) stateSource.getValue();
                long packed = value.packed;
                return value;
            }
            case 3: {
                ColorsHolder colorsHolder = ColorsProvider.DEFAULT;
                PackedOffset value = (PackedOffset) stateSource.getValue();
                long packed = value.packed;
                return value;
            }
            case 4:
                // Codes 4 and above give true only for strictly positive values: 0.5 gives true,
                // while 0, negatives and NaN give false.
                return Boolean.valueOf(((Number) stateSource.getValue()).floatValue() > 0.0f);
            default:
                return Boolean.valueOf(((Number) stateSource.getValue()).floatValue() > 0.0f);
        }
    }
}
