/*
 * Returns every float unchanged, so values pass through with no scaling.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatConverter {
    @Override
    public final float convert(float value) {
        return value;
    }
}
