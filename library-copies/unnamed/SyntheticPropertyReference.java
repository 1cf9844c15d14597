/*
 * Property reference for a synthetic Java property. Its names go to the base class with no bound
 * receiver and ComponentRef as owner. Reflection calls first check that full Kotlin reflection can
 * be used and delegate to the implementation found. invoke runs that check before doing anything
 * else.
 */
package unnamed;

public final class SyntheticPropertyReference extends SyntheticPropertyBase implements KPropertyAccessor, ReflectProperty {
    public SyntheticPropertyReference(String str, String str2) {
        super(ReflectionRegistry.NO_RECEIVER, ComponentRef.class, str, str2, 1);
    }

    @Override
    public final ReflectCallable asKCallable() {
        ReflectionSupport.INSTANCE.getClass();
        return this;
    }

    @Override
    public final void ensureKotlinReflection() {
        // Synthetic properties are rejected before any lookup.
        if (synthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ReflectCallable kCallable = findKotlinReflection();
        // The lookup returning this object means no reflection implementation is available.
        if (kCallable == this) {
            throw new KotlinReflectionMissing("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((ReflectProperty) kCallable).ensureKotlinReflection();
    }

    @Override
    public final Object invoke(Object obj) {
        // A missing or unsupported reflection setup surfaces here as that check's exception.
        ensureKotlinReflection();
        throw null;
    }
}
