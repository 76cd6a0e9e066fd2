package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LazyItemLayoutTest {
    private val specs = AnimationSpecs(FiniteAnimationSpec(32), FiniteAnimationSpec(32), FiniteAnimationSpec(32))
    private val graphics = GraphicsContext { GraphicsLayer().apply { size = (100L shl 32) or 40L } }

    /** A one-placeable vertical item, 40 high, at main-axis offset [off]. */
    private class Item(val name: String, val idx: Int, var off: Int, val data: Any?) : MeasuredItem {
        override fun getPlaceablesCount() = 1
        override fun getMainAxisSizeWithSpacings() = 40
        override fun getSpan() = 1
        override fun getParentData(index: Int) = data
        override fun getConstraints() = 0L
        override fun isVertical() = true
        override fun markNonScrollable() {}
        override fun getOffset(index: Int) = off.toLong() and 0xFFFFFFFFL
        override fun getLane() = 0
        override fun position(mainAxisOffset: Int, crossAxisOffset: Int, layoutWidth: Int, layoutHeight: Int) { off = mainAxisOffset }
        override fun getKey() = name
        override fun getIndex() = idx
    }

    /** Measures as a list of [keys] showing [visible] from offset 0 in a 0..120 viewport. */
    private fun CoroutineScope.pass(layout: LazyItemLayout, keys: String, visible: String, data: Any? = specs): List<Item> {
        val items = ArrayList<Any>(visible.mapIndexed { p, k -> Item("$k", keys.indexOf(k), 40 * p, data) })
        layout.onMeasured(0, 100, 120, items, KeyIndexMap { keys.indexOf(it as String) },
            MeasuredItemProvider { i, _, _, _ -> Item("${keys[i]}", i, 0, data) }, true, false, 1, false, 0, 120, this, graphics)
        return items.map { it as Item }
    }

    private suspend fun until(done: () -> Boolean) = withTimeout(5000) { while (!done()) delay(5) }

    @Test
    fun animatesItemsAcrossMeasurePasses() = runBlocking {
        val layout = LazyItemLayout()
        // nine entries outgrow the map's first tables
        pass(layout, "ABCDEFGHI", "ABCDEFGHI")
        for (k in "ABCDEFGHI") assertNotNull(layout.getAnimation(0, "$k"))

        // A moves down by 40: its delta starts at -40 and runs to zero; D to I, unmoved, are dropped
        pass(layout, "BACDEFGHI", "BAC")
        val a = layout.getAnimation(0, "A")
        assertTrue(a.placementInProgress.value as Boolean)
        assertEquals(-40L and 0xFFFFFFFFL, (a.placementDelta.value as IntOffset).packedValue)
        until { !(a.placementInProgress.value as Boolean) }
        assertEquals(0L, (a.placementDelta.value as IntOffset).packedValue)

        // C leaves the key map and fades out; A moves out of view to index 3 and is kept after
        val c = layout.getAnimation(0, "C")
        val layer = c.layer
        var items = pass(layout, "BDEA", "BDE")
        assertEquals("A" to 120, items.last().let { it.name to it.off })
        assertEquals(listOf(c), layout.activeNodes)
        assertEquals((100L shl 32) or 120L, layout.computeBounds())
        until { c.disappearanceFinished.value as Boolean }
        assertEquals(0f, layer.alpha)

        // C is dropped once faded; A, now index 0 before the first visible, is kept before
        items = pass(layout, "ABDE", "BDE")
        assertEquals("A" to -40, items.first().let { it.name to it.off })
        assertTrue(layout.activeNodes.isEmpty())
        assertNull(layout.getAnimation(0, "C"))

        // items without animation data release every entry; with the map empty, a pass resets and
        // returns before taking the new first index
        until { !(a.placementInProgress.value as Boolean) }
        pass(layout, "ABDE", "BDE", null)
        assertTrue(layout.itemMap.isEmpty())
        assertNull(a.layer)
        pass(layout, "ABDE", "DE", null)
        assertEquals(1, layout.lastIndex)
    }

    @Test
    fun reattachedItemsStackOutwardInIndexOrder() = runBlocking {
        val layout = LazyItemLayout()
        pass(layout, "ABCDEF", "ABCDEF")
        // B, A before the visible D, C nearest first; F, E after them in index order
        val items = pass(layout, "BADCFE", "DC")
        assertEquals(listOf("B" to -80, "A" to -40, "D" to 0, "C" to 40, "F" to 120, "E" to 160), items.map { it.name to it.off })
    }
}
