package unnamed

/**
 * The item key of a lazy `items(list, key)` call written out by index (kinds 7, 8 and 10 differ only in their
 * lists): the [key] of the index's element of [items].
 */
class ItemKeyMapper(@JvmField val kind: Int, private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    /**
     * A null key throws NullPointerException, and an index outside items throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])!!
}
