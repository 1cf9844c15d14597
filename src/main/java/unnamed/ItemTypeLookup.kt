package unnamed

/** The content type of the review's lazy `items(list, key)` call, written out by index: none, as [ItemTypeMapper]. */
class ItemTypeLookup(@JvmField val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
