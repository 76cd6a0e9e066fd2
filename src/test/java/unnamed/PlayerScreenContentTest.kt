/*
 * Renders PlayerScreenContent once for each screen section and compares the labels of the rows it
 * adds. The section state chooses which group of rows appears. The account, kids-mode and proxy
 * states decide the rows that are optional. Every other argument is an empty list, a null or a
 * null state.
 */
package unnamed

import com.example.jellyclient2025.api.UserAccountResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ScreenSection.*

class PlayerScreenContentTest {
    // JUnit builds a fresh instance for each test, so these states start from the same values in
    // every test method.
    private val ui = MutableValueState(null)
    private val account = MutableValueState(AccountUiState(null))
    private val kids = MutableValueState(false)
    private val proxy = MutableValueState(ProxyStatus(false, null))

    // Sets the section, then builds the content with new null states and a new ScreenController
    // each time, so no earlier call can carry state into this one.
    private fun rows(section: ScreenSection): List<String> {
        ui.value = section
        val m = MutableValueState(null)
        val l = emptyList<Any>()
        val c = ScreenController()
        val content = PlayerScreenContent(ui, account, 1L, null, l, null, ContentConfig(), "t", m, c, m, m, m, m, m, null, l,
            m, m, m, m, m, m, m, m, m, m, m, m, m, m, m, null, m, m, m, m, m, false, "de", l, null, m, kids, null,
            m, m, m, null, null, m, m, m, "u", m, m, proxy, m, m, m, m)
        val scope = CollectingScope()
        // Invoking the content returns the shared UnitValue instance.
        assertEquals(UnitValue.instance, content.invoke(scope))
        // A label is the item's key when it has one, otherwise the simple class name of its block.
        // That is why the PLAYER rows read as keys such as player_header.
        return scope.items.map { it.label }
    }

    @Test fun eachSectionFillsItsRows() {
        assertEquals(listOf("SectionHeader", "AccountBlock"), rows(GENERAL))
        assertEquals(listOf("SectionHeader", "BlockListContent", "ControllerSettingsBlock", "ControllerSettingsBlock",
            "HeaderUiSnapshot", "StatusBlock"), rows(HOME_SCREEN))
        assertEquals(listOf("player_header", "internal_player_full_block", "external_player_block",
            "error_reporting_block", "player_spacer"), rows(PLAYER))
        assertEquals(listOf("SectionHeader", "ConfigBlock", "StatusBlock", "OptionsBlock", "SummaryBlock", "StaticBlocks"),
            rows(STREAMING))
        assertEquals(listOf("SectionHeader", "proxy_settings_block", "hardware_check_block", "speedtest_block"),
            rows(NETWORK_CHECKS))
    }

    @Test fun stateDecidesOptionalRows() {
        // With no account loaded, ACCOUNT shows a single AccountBlock; a loaded account adds a
        // second one.
        assertEquals(listOf("AccountBlock"), rows(ACCOUNT))
        account.value = AccountUiState(UserAccountResponse("1", "ann"))
        assertEquals(listOf("AccountBlock", "AccountBlock"), rows(ACCOUNT))
        val card = listOf("maintenance_header", "kids_mode_card")
        // With kids mode off, the maintenance header and card are followed by a HeaderUiSnapshot.
        assertEquals(card + "HeaderUiSnapshot", rows(KIDS_MODE))
        kids.value = true
        // Turning kids mode on replaces the snapshot with a section header and its option, context
        // and filter rows.
        assertEquals(card + listOf("SectionHeader", "OptionsBlock", "ContextBlock", "ContextBlock", "ContextBlock",
            "FilterBlock", "StaticBlocks"), rows(KIDS_MODE))
        val profile = listOf("SectionHeader", "ProfileBlock")
        assertEquals(profile, rows(PROFILE))
        proxy.value = ProxyStatus(true, null)
        // Setting the first ProxyStatus field to true while the second is null changes nothing.
        // The DetailBlock appears only once the second field is non-null.
        assertEquals(profile, rows(PROFILE))
        proxy.value = ProxyStatus(true, "eu-1")
        assertEquals(profile + "DetailBlock", rows(PROFILE))
    }
}
