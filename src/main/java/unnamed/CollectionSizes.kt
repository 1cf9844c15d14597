package unnamed

/** Kotlin's `collectionSizeOrDefault(10)` (internal to the standard library): a size to presize a list with. */
object CollectionSizes {
    /**
     * Non-collection iterables get 10, which is only a presizing hint.
     */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
