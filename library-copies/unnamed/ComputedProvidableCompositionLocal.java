package unnamed;

/**
 * The default computation reaches only the serializer. The superclass gets a fresh ValueHolder of
 * its own, built per instance.
 */
public final class ComputedProvidableCompositionLocal extends Wrapper {

    public final ValueSerializer defaultValueHolder;

    /**
     * The serializer is created once per factory, and every serializer() call returns that same
     * instance.
     */
    public ComputedProvidableCompositionLocal(ValueProvider defaultComputation) {
        super(new ValueHolder(11));
        this.defaultValueHolder = new ValueSerializer(defaultComputation);
    }

    /**
     * Wraps a value; a null value is marked as such.
     * @param injectable the value to wrap, possibly null.
     * @return the {@link ValueInstance} instance.
     */
    @Override
    public final ValueInstance wrap(final Object injectable) {
        // Null is accepted. The flag passed third is true exactly when injectable is null, and the
        // final argument is always true here.
        return new ValueInstance(this, injectable, injectable == null, null, null, true);
    }

    /**
     * Gets the {@link ValueSerializer}.
     *
     * @return the {@link ValueSerializer} instance.
     */
    @Override
    public final ValueSerializerBase serializer() {
        return this.defaultValueHolder;
    }

}
