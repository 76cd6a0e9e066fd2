/*
 * Exercises LazyListIndexFunction over a LazyListSemanticsNode whose provider has three keys. Mode
 * 0 maps a key to its index. Mode 1 scrolls the shared state to an index. The test also checks
 * that SelectionHandleSemantics writes one SelectionHandleInfo under selectionHandleInfo each time
 * it is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SemanticsTest {
    private val keys = listOf("a", "b", "c")
    private val state = MutableValueState(0)
    private val provider = object : LazyListItemProvider {
        override fun getItemCount() = keys.size
        override fun getKey(index: Int) = keys[index]
    }
    /**
     * Dispatchers.Unconfined starts the launched scroll on the calling thread, so the state has
     * already changed when invoke returns.
     */
    private val node = LazyListSemanticsNode({ provider }, state, CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun keyMapsToIndexAndScrollReachesState() {
        assertEquals(1, LazyListIndexFunction(node, 0).invoke("b"))
        // A key that the provider does not have maps to -1 rather than throwing.
        assertEquals(-1, LazyListIndexFunction(node, 0).invoke("z"))
        // Mode 1 returns true and moves state to the requested index, here 2.
        assertEquals(true, LazyListIndexFunction(node, 1).invoke(2))
        assertEquals(2, state.value)
    }

    @Test
    fun scrollOutOfRangeThrows() {
        // Index 3 equals the item count of 3, so it is rejected, and the state keeps its starting
        // value of 0.
        assertThrows(IllegalArgumentException::class.java) { LazyListIndexFunction(node, 1).invoke(3) }
        assertEquals(0, state.value)
    }

    @Test
    fun handlesSetTheirInfoAndHideAtUnspecifiedPosition() {
        val set = ArrayList<Any>()
        // The receiver records each key followed by the handle, position, anchor and visibility of
        // the info, so both calls can be compared as one flat list.
        val receiver = SemanticsPropertyReceiver { key, value -> set.add(key); set.add((value as SelectionHandleInfo).let { listOf(it.handle, it.position, it.anchor, it.visible) }) }
        // The two boolean flags set to true give SelectionStart with a Left anchor; both set to
        // false give SelectionEnd with a Right anchor.
        SelectionHandleSemantics({ 0x4120000041A00000L }, true, true).invoke(receiver)
        // For this second position the info is expected to report the handle as not visible.
        SelectionHandleSemantics({ 0x7FC000007FC00000L }, false, false).invoke(receiver)
        assertEquals(listOf(
            SemanticsKeys.selectionHandleInfo, listOf(Handle.SelectionStart, 0x4120000041A00000L, SelectionHandleAnchor.Left, true),
            SemanticsKeys.selectionHandleInfo, listOf(Handle.SelectionEnd, 0x7FC000007FC00000L, SelectionHandleAnchor.Right, false),
        ), set)
    }
}
