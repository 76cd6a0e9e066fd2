/*
 * Renders ListItemContent in three modes through UiComposerImpl: mode 0 shows cast members and
 * modes 1 and 2 show comments. A second pass with the same scope must render nothing new. A new
 * scope renders everything again while reusing the same number of composer slots.
 */
package unnamed

import com.example.jellyclient2025.api.CastMember
import com.example.jellyclient2025.api.CommentItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ListItemContentTest {
    /**
     * Two cast members, so the valid indices are 0 and 1; the second member has a null image path,
     * which is rendered as "null".
     */
    private val cast = ListItemContent(0, 7L, listOf(CastMember("Ann", "Lead", "/a.jpg"), CastMember("Bo", "Host", null)))
    private val comments = listOf(CommentItem("Cy", "Nice"), CommentItem("Di", "Long"))
    /**
     * Modes 1 and 2 take the same comments and differ only in the padding they render: 32 at the
     * start for mode 1 and 0 for mode 2.
     */
    private val lists = listOf(cast, ListItemContent(1, 7L, comments), ListItemContent(2, 7L, comments))
    private val composer = UiComposerImpl()

    // The host passes 0; Compose's lambda wrapper adds whether the lambda itself changed (0x100) or not (0x80).
    private fun pass(scope: Any) {
        composer.startPass()
        // repeat(2) passes indices 0 and 1, so every item of every list is invoked once per pass.
        lists.forEach { c -> repeat(2) { c.invoke(scope, it, composer, if (composer.changed(c)) 0x100 else 0x80) } }
    }

    private fun scope() = object : ListItemScope, GridItemScope {}

    @Test
    fun rendersEachModeSkipsUnchangedItemsAndKeepsTheClick() {
        val first = scope()
        pass(first)
        val once = listOf(
            "cast Ann | Lead | /a.jpg | Modifier", "cast Bo | Host | null | Modifier",
            "comment Cy: Nice | Modifier.padding(32.0, 6.0)", "comment Di: Long | Modifier.padding(32.0, 6.0)",
            "comment Cy: Nice | Modifier.padding(0.0, 6.0)", "comment Di: Long | Modifier.padding(0.0, 6.0)")
        assertEquals(once, composer.rendered)
        // Copies the slots so that their count after a later pass can be compared with this one.
        val slots = ArrayList(composer.slots)

        // Same scope and same items, so every item is skipped and rendered stays at the six
        // entries above.
        pass(first)
        assertEquals(once, composer.rendered)

        // A new scope object makes each item render again, which appends all six lines a second
        // time.
        pass(scope())
        assertEquals(once + once, composer.rendered)
        assertEquals(slots.size, composer.slots.size)
        // Both cast items hold the same click lambda instance, not two separate copies.
        assertEquals(2, composer.slots.count { it === StaticLambdas.castItemClick })

        // Index 2 is past the end of the two cast members.
        assertThrows(IndexOutOfBoundsException::class.java) { cast.invoke(first, 2, composer, 0) }
    }
}
