/*
 * Checks the settings repository against a real Preferences DataStore under Robolectric. Tests
 * read flows with first() under runBlocking. They write either through the repository or straight
 * into the store, so stored values and defaults can be told apart. Coverage spans defaults,
 * nullable generic settings, credentials, context retention, saved users and language
 * normalisation.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.datastore.preferences.core.edit
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application whose files directory backs the store.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsRepositoryTest {
    private val repo = AppSettingsRepository(RuntimeEnvironment.getApplication())

    /**
     * Takes the flow's current value once, blocking the test thread.
     */
    private fun <T> read(flow: Flow<T>): T = runBlocking { flow.first() }

    /**
     * Writes raw preference values, going past the repository's save methods.
     */
    private fun store(block: suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit) =
        runBlocking { repo.context.dataStore.edit { block(it) } }

    @Test
    fun flowsGiveDefaultsThenStoredValues() {
        // Pairs every flow with what it gives while nothing is stored. maxFsk gives null and saved
        // users an empty list.
        val defaults = listOf(
            repo.serverIpFlow to "", repo.usernameFlow to "", repo.tokenFlow to "", repo.autoNextEpisodeFlow to true,
            repo.autoSkipIntroFlow to true, repo.autoPipModeFlow to "ask", repo.screensaverEnabledFlow to true,
            repo.screensaverTimeoutMinutesFlow to 30, repo.reloadAppOnReturnFlow to false, repo.useExternalPlayerFlow to false,
            repo.showHeroOnStartFlow to true, repo.subPopupEnabledFlow to true, repo.subPopupDaysFlow to 14,
            repo.preferDolbyVisionFlow to true, repo.playerCoreProfileFlow to "libmpv", repo.audioPassthroughFlow to "off",
            repo.nightModeEnabledFlow to false, repo.autoFrameRateFlow to "off", repo.preferredLanguageFlow to "de",
            repo.skipForwardDurationFlow to 10, repo.skipBackDurationFlow to 10, repo.nextEpisodeModeFlow to "ask",
            repo.subtitleModeFlow to "on", repo.preferredSubtitleLangFlow to "fre,fra,eng", repo.stickyTracksEnabledFlow to false,
            repo.subtitleTextSizeFlow to 100, repo.subtitleTextColorFlow to "white", repo.subtitleTextOpacityFlow to 100,
            repo.videoResizeModeFlow to "fit", repo.playbackSpeedFlow to 1.0f, repo.oledVideoScreensaverEnabledFlow to false,
            repo.oledVideoScreensaverTimeoutSecondsFlow to 60, repo.bluetoothAntiStandbyFlow to false,
            repo.topbarLabelModeFlow to "short", repo.useContextMenuFlow to false, repo.errorReportingEnabledFlow to true,
            repo.kidsModeFlow to false, repo.maxFskFlow to null, repo.savedUsersFlow to emptyList<SavedUser>(),
        )
        defaults.forEach { (flow, value) -> assertEquals(value, read(flow)) }
        // Each value saved here differs from its default, so reading it back proves the save
        // reached the store.
        runBlocking {
            repo.saveScreensaverTimeoutMinutes(5)
            repo.saveSubPopupDays(3)
            repo.savePlayerCoreProfile("exo")
            repo.saveAudioPassthrough("auto")
            repo.saveSkipForwardDuration(30)
            repo.saveSkipBackDuration(15)
            repo.saveSubtitleTextSize(120)
        }
        assertEquals(
            listOf(5, 3, "exo", "auto", 30, 15, 120),
            listOf(repo.screensaverTimeoutMinutesFlow, repo.subPopupDaysFlow, repo.playerCoreProfileFlow, repo.audioPassthroughFlow,
                repo.skipForwardDurationFlow, repo.skipBackDurationFlow, repo.subtitleTextSizeFlow).map { read(it) },
        )
        store { it[AppSettingsRepository.kidsModeKey] = true; it[AppSettingsRepository.maxFskKey] = 12 }
        assertEquals(true, read(repo.kidsModeFlow))
        assertEquals(12, read(repo.maxFskFlow))
        // A stored 12 came through but a stored 7 reads as null, so not every stored number is
        // passed on.
        store { it[AppSettingsRepository.maxFskKey] = 7 }
        assertNull(read(repo.maxFskFlow))
    }

    @Test
    fun genericSettingsKeepAbsentApartFromStored() {
        // A never-stored boolean reads as null, not false, which keeps absent apart from a stored
        // false.
        assertNull(read(repo.booleanSettingFlow("hdr")))
        runBlocking { repo.saveBooleanSetting("hdr", false) }
        assertEquals(false, read(repo.booleanSettingFlow("hdr")))
        // Saving null makes the setting read as null again.
        runBlocking { repo.saveBooleanSetting("hdr", null) }
        assertNull(read(repo.booleanSettingFlow("hdr")))
        // The default applies only when the key is missing, so a stored empty string comes back
        // empty.
        assertEquals("dflt", read(repo.stringSettingFlow("theme", "dflt")))
        store { it[androidx.datastore.preferences.core.stringPreferencesKey("theme")] = "" }
        assertEquals("", read(repo.stringSettingFlow("theme", "dflt")))
    }

    @Test
    fun credentialsAreSavedTogetherAndReadBack() {
        assertNull(read(repo.userIdFlow))
        // One call stores server, token and user id together. readCurrentServerIp is called
        // directly, outside runBlocking.
        runBlocking { repo.saveCredentials("media.local:8096", "tok", "u1") }
        assertEquals("media.local:8096", repo.readCurrentServerIp())
        assertEquals(listOf("media.local:8096", "tok", "u1"), listOf(repo.serverIpFlow, repo.tokenFlow, repo.userIdFlow).map { read(it) })
    }

    @Test
    fun storeDoesNotKeepTheContextItWasFirstReachedFrom() {
        val app = object : ContextWrapper(RuntimeEnvironment.getApplication()) {}
        // The screen reports app as its application context, so dataStore keys by app and must not
        // keep the screen.
        var screen: Context? = object : ContextWrapper(app) { override fun getApplicationContext() = app }
        val ref = WeakReference(screen)
        AppSettingsRepository(screen!!)
        screen = null
        // Once the only strong reference is gone, several collections should clear the weak one
        // unless something still holds the screen.
        repeat(5) { System.gc() }
        assertNull(ref.get())
    }

    @Test
    fun savedUsersAreAddedUpdatedAndFound() = runBlocking {
        repo.saveSavedUserEntry("anna", "media.local:8096", false)
        repo.saveSavedUserEntry("ben", "media.local", true)
        // Replaces anna's entry in place, so she stays first.
        repo.saveSavedUserEntry("anna", "other.local", true)
        // Neither a blank name nor a server containing a space ends up stored, as expected shows.
        repo.saveSavedUserEntry(" ", "media.local", true)
        repo.saveSavedUserEntry("carl", "bad host", true)
        val expected = listOf(SavedUser("anna", "other.local", true), SavedUser("ben", "media.local", true))
        assertEquals(expected, read(repo.savedUsersFlow))
        assertEquals(expected[1], repo.findSavedUserByName("ben"))
        // Lookup by name is case-sensitive.
        assertNull(repo.findSavedUserByName("Ben"))
        // Undecodable JSON reads as an empty list rather than failing.
        store { it[AppSettingsRepository.savedUsersKey] = "[{broken" }
        assertEquals(emptyList<SavedUser>(), read(repo.savedUsersFlow))
    }

    @Test
    fun languagePrioritiesAreNormalised() = runBlocking {
        // Drops the unknown xx and the repeated eng while keeping first-seen order, so eng, xx,
        // eng, jpn reads as eng, jpn.
        repo.saveLanguageList("audio", listOf("eng", "xx", "eng", "jpn"))
        assertEquals(listOf("eng", "jpn"), read(repo.languageListFlow("audio")))
        repo.saveLanguageList("audio", emptyList())
        assertEquals(LanguageCatalog.defaultList, read(repo.languageListFlow("audio")))
        // A never-saved set reads as the default set, yet a saved empty set stays empty, unlike
        // the list.
        assertEquals(LanguageCatalog.defaultSet, read(repo.languageSetFlow("subs")))
        repo.saveLanguageSet("subs", setOf("fra", "xx"))
        assertEquals(setOf("fra"), read(repo.languageSetFlow("subs")))
        repo.saveLanguageSet("subs", emptySet())
        assertEquals(emptySet<String>(), read(repo.languageSetFlow("subs")))
        // A raw preset is normalised the same way: xx is dropped and the repeated spa is kept
        // once.
        store { it[androidx.datastore.preferences.core.stringPreferencesKey("home_sections_preset_tv")] =
            """{"languagePriority":["ita","xx"],"audioLanguagePriority":["spa","spa"]}""" }
        assertEquals(HomeSectionsPreset(listOf("ita"), listOf("spa")), read(repo.homeSectionsPresetFlow("tv")))
        // A malformed preset reads as null.
        store { it[androidx.datastore.preferences.core.stringPreferencesKey("home_sections_preset_tv")] = "{oops" }
        assertNull(read(repo.homeSectionsPresetFlow("tv")))
    }
}
