// Stand-in for the Compose host's lazy-list scope: collects the items that list content adds, in order.
package unnamed

class CollectingScope : LazyContentScope {
    class Item(val key: Any?, val contentType: Any?, val content: ComposableBlock) {
        /** What a row shows: the item's key, else the kind of its block. */
        val label: String get() = key?.toString() ?: content.block.javaClass.simpleName
    }

    val items = ArrayList<Item>()

    override fun item(key: Any?, contentType: Any?, content: ComposableBlock) {
        items.add(Item(key, contentType, content))
    }
}
