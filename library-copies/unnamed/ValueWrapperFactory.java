package unnamed;

public final class ValueWrapperFactory extends Wrapper {

    public final ValueSerializer valueSerializer;

    /**
     * The serializer is created once per factory, and every serializer() call returns that same
     * instance.
     */
    public ValueWrapperFactory(ValueProvider ValueProvider) {
        super(new ValueHolder(11));
        this.valueSerializer = new ValueSerializer(ValueProvider);
    }

    /**
     * Wraps a value; a null value is marked as such.
     * @param injectable the value to wrap, possibly null.
     * @return the {@link ValueInstance} instance.
     */
    @Override
    public final ValueInstance wrap(final Object injectable) {
        return new ValueInstance(this, injectable, injectable == null, null, null, true);
    }

    /**
     * Gets the {@link ValueSerializer}.
     *
     * @return the {@link ValueSerializer} instance.
     */
    @Override
    public final ValueSerializerBase serializer() {
        return this.valueSerializer;
    }

}
