package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LazyItemsContentTest {
    @Test fun emitsHeaderThenEachNonEmptySection() {
        val first = ArrayList<Any>()
        val second = ArrayList<Any>()
        val extra = MutableValueState(emptyList<Any>())
        val m = MutableValueState(null)
        val content = LazyItemsContent(first, second, 1L, null, null, null, extra, null, m, m, m, null, null, m, m)
        val headers = mapOf(ey.p to "p", ey.q to "q", ey.r to "r")
        fun rows() = CollectingScope().also { content.invoke(it) }.items.map { headers[it.content] ?: it.label }
        assertEquals(listOf("wb4"), rows())
        first.add("a")
        assertEquals(listOf("wb4", "p", "cq1"), rows())
        second.add("b")
        extra.value = listOf("c")
        assertEquals(listOf("wb4", "p", "cq1", "q", "bs3", "r", "bw3"), rows())
    }
}
