/*
 * Builds a TypeAdapter for any type whose raw class carries a JsonAdapter annotation, creating an
 * instance of the annotation's value class through the stored constructor source. A TypeAdapter
 * instance is used directly; a TypeAdapterFactory is cached per raw type and then asked to create
 * the adapter.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterAnnotationTypeAdapterFactory implements TypeAdapterFactory {
    public static final NoOpFilter DEFAULT_CONSTRUCTOR = new NoOpFilter(0);
    public final TaskQueue constructorConstructor;

    public final ConcurrentHashMap adapterCache;

    static {
        new NoOpFilter(0);
    }

    public JsonAdapterAnnotationTypeAdapterFactory(TaskQueue constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
        this.adapterCache = new ConcurrentHashMap<>();
    }

    public final TypeAdapter createAdapter(TaskQueue ctor, TypeContext reflector, TypeToken targetType, JsonAdapter annotation, boolean allowCache)
    {
        var adapterObj = ctor.getConstructor(new TypeToken(annotation.value()), true).get();
        var nullSafe = annotation.nullSafe();

        TypeAdapter adapter;
        if (adapterObj instanceof TypeAdapter) {
            adapter = (TypeAdapter) adapterObj;
        } else if (adapterObj instanceof TypeAdapterFactory) {
            var factory = (TypeAdapterFactory) adapterObj;

            if (allowCache) {
                // putIfAbsent returns the earlier entry, so the first factory stored for a raw
                // type wins and later instances are discarded, also across threads.
                var cache = (TypeAdapterFactory) this.adapterCache.putIfAbsent(targetType.rawType, factory);

                if (cache != null)
                    factory = cache;
            }

            adapter = factory.create(reflector, targetType);
        } else {
            // An instance of any other type fails here with IllegalArgumentException.
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + adapterObj.getClass().getName() + " as a @JsonAdapter for " + PointerIcons.typeName(targetType.type)
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        // A null from factory.create is returned as is, without the nullSafe wrap.
        if (adapter != null && nullSafe)
            adapter = adapter.nullSafe();

        return adapter;
    }

    @Override
    public final TypeAdapter create(TypeContext reflector, TypeToken target) {
        // Only the raw class is inspected; without a JsonAdapter annotation, create returns null
        // and builds nothing.
        var annotation = (JsonAdapter) target.rawType.getAnnotation(JsonAdapter.class);

        return annotation == null
                ? null
                : createAdapter(
                this.constructorConstructor, reflector, target, annotation,
                true
        );
    }
}
