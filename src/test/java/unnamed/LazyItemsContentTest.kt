/*
 * Checks that LazyItemsContent puts a header block first and then, for each of its three sources
 * that has entries, a section header followed by that section's body. The test runs the content
 * into a new CollectingScope after each change and compares the row names.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LazyItemsContentTest {
    @Test fun emitsHeaderThenEachNonEmptySection() {
        val first = ArrayList<Any>()
        val second = ArrayList<Any>()
        val extra = MutableValueState(emptyList<Any>())
        val m = MutableValueState(null)
        // The two lists and the extra state start empty. One null state, m, fills every slot that
        // this test does not exercise.
        val content = LazyItemsContent(first, second, 1L, null, null, null, extra, null, m, m, m, null, null, m, m)
        val headers = mapOf(ItemListHeaders.firstItemsHeader to "first", ItemListHeaders.secondItemsHeader to "second", ItemListHeaders.extraItemsHeader to "extra")
        // Each row is named by the header it matches, so header rows read as first, second or
        // extra; any other row falls back to CollectingScope's label, which is the item's key or
        // else its block's class name.
        fun rows() = CollectingScope().also { content.invoke(it) }.items.map { headers[it.content] ?: it.label }
        assertEquals(listOf("ItemListHeaderBlock"), rows())
        first.add("a")
        assertEquals(listOf("ItemListHeaderBlock", "first", "FirstItemsBody"), rows())
        second.add("b")
        // The extra section takes its entries from a state value rather than a list, so here it is
        // filled by assigning the state.
        extra.value = listOf("c")
        assertEquals(listOf("ItemListHeaderBlock", "first", "FirstItemsBody", "second", "SecondItemsBody", "extra", "ExtraItemsBody"), rows())
    }
}
