package unnamed

/** The content type of a lazy `items(list, key)` call written out by index: none given, so null for every item. */
class ItemTypeMapper(@JvmField val kind: Int, private val items: List<*>) : (Int) -> Any? {
    /**
     * items[index] is still read, so an out-of-range index throws before null is returned.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
