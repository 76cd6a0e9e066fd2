/*
 * Wraps the app's Preferences DataStore as one settings repository. Most settings have a typed key
 * in the companion object and a Flow that maps every DataStore snapshot to that key's value, or to
 * a hard-coded default when it is absent. Some settings also have a suspend save method that
 * writes inside a DataStore edit. Generic methods take a caller-supplied key name, so per-key
 * language lists and sets, booleans, strings and home-section presets need no fixed key. Language
 * values are stored as comma-joined strings and pass through LanguageCatalog on both write and
 * read, while saved users and presets are JSON that falls back to empty or null when decoding
 * fails.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Keeps no mutable state of its own: every value is read from or written to context.dataStore.
 */
class AppSettingsRepository(val context: Context) {

    /**
     * The string given to each key is the persisted name, so renaming one leaves values stored
     * under the old name unread. A key's value type must also match what was written before,
     * because DataStore keys are typed.
     */
    companion object {
        val serverIpKey = stringPreferencesKey("server_ip")
        val usernameKey = stringPreferencesKey("username")
        val tokenKey = stringPreferencesKey("token")
        val userIdKey = stringPreferencesKey("user_id")
        val autoLoginKey = booleanPreferencesKey("auto_login")
        val savedUsersKey = stringPreferencesKey("saved_users")
        val autoNextEpisodeKey = booleanPreferencesKey("auto_next_episode")
        val autoSkipIntroKey = booleanPreferencesKey("auto_skip_intro")
        val autoPipModeKey = stringPreferencesKey("auto_pip_mode")
        val screensaverEnabledKey = booleanPreferencesKey("screensaver_enabled")
        val screensaverTimeoutMinutesKey = intPreferencesKey("screensaver_timeout_minutes")
        val reloadAppOnReturnKey = booleanPreferencesKey("reload_app_on_return")
        val useExternalPlayerKey = booleanPreferencesKey("use_external_player")
        val showHeroOnStartKey = booleanPreferencesKey("show_hero_on_start")
        val subPopupEnabledKey = booleanPreferencesKey("sub_popup_enabled")
        val subPopupDaysKey = intPreferencesKey("sub_popup_days")
        val preferDolbyVisionKey = booleanPreferencesKey("prefer_dolby_vision")
        val playerCoreProfileKey = stringPreferencesKey("player_core_profile")
        val audioPassthroughKey = stringPreferencesKey("audio_passthrough")
        val nightModeEnabledKey = booleanPreferencesKey("night_mode_enabled")
        val autoFrameRateKey = stringPreferencesKey("auto_frame_rate")
        val preferredLanguageKey = stringPreferencesKey("preferred_language")
        val skipForwardDurationKey = intPreferencesKey("skip_forward_duration")
        val skipBackDurationKey = intPreferencesKey("skip_back_duration")
        val nextEpisodeModeKey = stringPreferencesKey("next_episode_mode")
        val subtitleModeKey = stringPreferencesKey("subtitle_mode")
        val preferredSubtitleLangKey = stringPreferencesKey("preferred_subtitle_lang")
        val stickyTracksEnabledKey = booleanPreferencesKey("sticky_tracks_enabled")
        val subtitleTextSizeKey = intPreferencesKey("subtitle_text_size")
        val subtitleTextColorKey = stringPreferencesKey("subtitle_text_color")
        val subtitleTextOpacityKey = intPreferencesKey("subtitle_text_opacity")
        val videoResizeModeKey = stringPreferencesKey("video_resize_mode")
        val playbackSpeedKey = floatPreferencesKey("playback_speed")
        /**
         * This is not a stored key but a fixed list of speeds, and 0.75f sits after 2.0f, so
         * anything walking the list in order reaches it last.
         */
        val playbackSpeeds: List<Float> = listOf(1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 0.75f)
        val oledVideoScreensaverEnabledKey = booleanPreferencesKey("oled_video_screensaver_enabled")
        val oledVideoScreensaverTimeoutSecondsKey = intPreferencesKey("oled_video_screensaver_timeout_seconds")
        val bluetoothAntiStandbyKey = booleanPreferencesKey("bluetooth_anti_standby")
        val topbarLabelModeKey = stringPreferencesKey("topbar_label_mode")
        val useContextMenuOnLongClickKey = booleanPreferencesKey("use_context_menu_on_long_click")
        val errorReportingEnabledKey = booleanPreferencesKey("error_reporting_enabled")
        val errorReportingDefaultEnabledMigratedKey = booleanPreferencesKey("error_reporting_default_enabled_migrated")
        val kidsModeKey = booleanPreferencesKey("kids_mode")
        val maxFskKey = intPreferencesKey("max_fsk")
    }

    /**
     * A missing server IP, username or token reads as an empty string rather than null, so callers
     * testing for blank need no null check.
     */
    val serverIpFlow: Flow<String?> = context.dataStore.data.map { it[serverIpKey] ?: "" }
    val usernameFlow: Flow<String?> = context.dataStore.data.map { it[usernameKey] ?: "" }
    val tokenFlow: Flow<String?> = context.dataStore.data.map { it[tokenKey] ?: "" }
    /**
     * Unlike the three flows above, this one has no default and emits null while no user id is
     * stored.
     */
    val userIdFlow: Flow<String?> = context.dataStore.data.map { it[userIdKey] }
    /**
     * A missing key and a JSON string that fails to decode both give an empty list, so one corrupt
     * entry hides every saved user instead of throwing into collectors.
     */
    val savedUsersFlow: Flow<List<SavedUser>> = context.dataStore.data.map { prefs ->
        prefs[savedUsersKey]?.let { raw ->
            runCatching { Json.decodeFromString(ListSerializer(SavedUser.serializer()), raw) }.getOrNull()
        } ?: emptyList()
    }
    /**
     * Defaults below apply only while a key is absent; once a value is saved it wins. For example,
     * an absent screensaverTimeoutMinutesKey reads as 30, while a stored 5 reads as 5.
     */
    val autoNextEpisodeFlow: Flow<Boolean?> = context.dataStore.data.map { it[autoNextEpisodeKey] ?: true }
    val autoSkipIntroFlow: Flow<Boolean?> = context.dataStore.data.map { it[autoSkipIntroKey] ?: true }
    /**
     * String modes are not checked on read: whatever string was saved is emitted as-is, and the
     * default is used only when nothing is stored.
     */
    val autoPipModeFlow: Flow<String?> = context.dataStore.data.map { it[autoPipModeKey] ?: "ask" }
    val screensaverEnabledFlow: Flow<Boolean?> = context.dataStore.data.map { it[screensaverEnabledKey] ?: true }
    val screensaverTimeoutMinutesFlow: Flow<Int?> = context.dataStore.data.map { it[screensaverTimeoutMinutesKey] ?: 30 }
    val reloadAppOnReturnFlow: Flow<Boolean?> = context.dataStore.data.map { it[reloadAppOnReturnKey] ?: false }
    val useExternalPlayerFlow: Flow<Boolean?> = context.dataStore.data.map { it[useExternalPlayerKey] ?: false }
    val showHeroOnStartFlow: Flow<Boolean?> = context.dataStore.data.map { it[showHeroOnStartKey] ?: true }
    val subPopupEnabledFlow: Flow<Boolean?> = context.dataStore.data.map { it[subPopupEnabledKey] ?: true }
    val subPopupDaysFlow: Flow<Int?> = context.dataStore.data.map { it[subPopupDaysKey] ?: 14 }
    val preferDolbyVisionFlow: Flow<Boolean?> = context.dataStore.data.map { it[preferDolbyVisionKey] ?: true }
    val playerCoreProfileFlow: Flow<String?> = context.dataStore.data.map { it[playerCoreProfileKey] ?: "libmpv" }
    val audioPassthroughFlow: Flow<String?> = context.dataStore.data.map { it[audioPassthroughKey] ?: "off" }
    val nightModeEnabledFlow: Flow<Boolean?> = context.dataStore.data.map { it[nightModeEnabledKey] ?: false }
    val autoFrameRateFlow: Flow<String?> = context.dataStore.data.map { it[autoFrameRateKey] ?: "off" }
    val preferredLanguageFlow: Flow<String?> = context.dataStore.data.map { it[preferredLanguageKey] ?: "de" }
    val skipForwardDurationFlow: Flow<Int?> = context.dataStore.data.map { it[skipForwardDurationKey] ?: 10 }
    val skipBackDurationFlow: Flow<Int?> = context.dataStore.data.map { it[skipBackDurationKey] ?: 10 }
    val nextEpisodeModeFlow: Flow<String?> = context.dataStore.data.map { it[nextEpisodeModeKey] ?: "ask" }
    val subtitleModeFlow: Flow<String?> = context.dataStore.data.map { it[subtitleModeKey] ?: "on" }
    /**
     * This default is a plain comma-separated string and does not go through LanguageCatalog,
     * unlike the per-key language lists and sets.
     */
    val preferredSubtitleLangFlow: Flow<String?> = context.dataStore.data.map { it[preferredSubtitleLangKey] ?: "fre,fra,eng" }
    val stickyTracksEnabledFlow: Flow<Boolean?> = context.dataStore.data.map { it[stickyTracksEnabledKey] ?: false }
    val subtitleTextSizeFlow: Flow<Int?> = context.dataStore.data.map { it[subtitleTextSizeKey] ?: 100 }
    val subtitleTextColorFlow: Flow<String?> = context.dataStore.data.map { it[subtitleTextColorKey] ?: "white" }
    val subtitleTextOpacityFlow: Flow<Int?> = context.dataStore.data.map { it[subtitleTextOpacityKey] ?: 100 }
    val videoResizeModeFlow: Flow<String?> = context.dataStore.data.map { it[videoResizeModeKey] ?: "fit" }
    /**
     * The stored speed is not compared against playbackSpeeds, so any saved float is emitted
     * unchanged.
     */
    val playbackSpeedFlow: Flow<Float?> = context.dataStore.data.map { it[playbackSpeedKey] ?: 1.0f }
    val oledVideoScreensaverEnabledFlow: Flow<Boolean?> = context.dataStore.data.map { it[oledVideoScreensaverEnabledKey] ?: false }
    val oledVideoScreensaverTimeoutSecondsFlow: Flow<Int?> = context.dataStore.data.map { it[oledVideoScreensaverTimeoutSecondsKey] ?: 60 }
    val bluetoothAntiStandbyFlow: Flow<Boolean?> = context.dataStore.data.map { it[bluetoothAntiStandbyKey] ?: false }
    val topbarLabelModeFlow: Flow<String?> = context.dataStore.data.map { it[topbarLabelModeKey] ?: "short" }
    /**
     * This flow reads the use_context_menu_on_long_click key despite its shorter property name.
     */
    val useContextMenuFlow: Flow<Boolean?> = context.dataStore.data.map { it[useContextMenuOnLongClickKey] ?: false }
    val errorReportingEnabledFlow: Flow<Boolean?> = context.dataStore.data.map { it[errorReportingEnabledKey] ?: true }
    val kidsModeFlow: Flow<Boolean?> = context.dataStore.data.map { it[kidsModeKey] ?: false }
    /**
     * A missing key and any value outside the accepted ratings both read as null. For example, a
     * stored 18 becomes null, while a stored 12 stays 12.
     */
    val maxFskFlow: Flow<Int?> = context.dataStore.data.map { prefs -> sanitizeMaxFsk(prefs[maxFskKey]) }

    /**
     * A blank name returns null without reading the store. Otherwise the method takes one snapshot
     * of the saved users and returns the first exact, case-sensitive name match, so a duplicate
     * name later in the list is never returned.
     */
    suspend fun findSavedUserByName(username: String): SavedUser? =
        if (username.isNotBlank()) {
            savedUsersFlow.first().firstOrNull { it.name == username }
        } else {
            null
        }

    /**
     * This maps the whole data flow, so it re-emits the decoded set on every DataStore change,
     * including changes to unrelated keys.
     */
    fun languageSetFlow(key: String): Flow<Set<String>> =
        context.dataStore.data.map { prefs -> readLanguageSet(prefs, key) }

    /**
     * The key is built from the raw name on each emission, and null means never set, so callers
     * choose their own default. It pairs with saveBooleanSetting, where a null value removes the
     * key.
     */
    fun booleanSettingFlow(key: String): Flow<Boolean?> =
        context.dataStore.data.map { prefs -> prefs[booleanPreferencesKey(key)] }

    /**
     * Blocks the calling thread with runBlocking until DataStore yields its first snapshot. It
     * returns an empty string when nothing is stored, matching serverIpFlow.
     */
    fun readCurrentServerIp(): String = runBlocking {
        context.dataStore.data.first()[serverIpKey] ?: ""
    }

    /**
     * Keeps the stored order, unlike languageSetFlow, which normalizes through a set.
     */
    fun languageListFlow(key: String): Flow<List<String>> =
        context.dataStore.data.map { prefs -> readLanguageList(prefs, key) }

    /**
     * Emits null when the key is blank, nothing is stored, or the stored JSON fails to decode.
     */
    fun homeSectionsPresetFlow(key: String): Flow<HomeSectionsPreset?> =
        context.dataStore.data.map { prefs -> readHomeSectionsPreset(prefs, key) }

    /**
     * Blank keys are ignored without any error. The list is normalized and joined with commas, and
     * readLanguageList splits on the same comma. If normalization yields an empty list, an empty
     * string is stored, which readLanguageList turns back into LanguageCatalog.defaultList.
     */
    suspend fun saveLanguageList(key: String, list: List<String>) {
        if (key.isNotBlank()) {
            val normalized = LanguageCatalog.toList(list)
            context.dataStore
                .edit { prefs ->
                    prefs[languageListPreferenceKey(key)] = normalized.joinToString(",")
                }
        }
    }

    /**
     * The set is turned into a list before joining, so the stored order follows the normalized
     * set's iteration order. An empty result is stored as an empty string, which readLanguageSet
     * reads back as an empty set rather than the default.
     */
    suspend fun saveLanguageSet(key: String, set: Set<String>) {
        if (key.isNotBlank()) {
            val normalized = LanguageCatalog.toSet(set).toList()
            context.dataStore
                .edit { prefs ->
                    prefs[languageSetPreferenceKey(key)] = normalized.joinToString(",")
                }
        }
    }

    /**
     * Blank keys are ignored. A null value removes the key, so booleanSettingFlow emits null
     * again.
     */
    suspend fun saveBooleanSetting(key: String, value: Boolean?) {
        if (key.isNotBlank()) {
            context.dataStore.edit { prefs ->
                val prefKey = booleanPreferencesKey(key)
                if (value == null) {
                    prefs.remove(prefKey)
                } else {
                    prefs[prefKey] = value
                }
            }
        }
    }

    /**
     * All three writes happen in one edit, so observers never see a new token paired with an old
     * server or user id. The username is not touched here.
     */
    suspend fun saveCredentials(serverIp: String, token: String, userId: String) {
        context.dataStore.edit { prefs ->
            prefs[serverIpKey] = serverIp
            prefs[tokenKey] = token
            prefs[userIdKey] = userId
        }
    }

    /**
     * No range check is made, so zero or negative minutes are stored as given; the same holds for
     * the other single-value savers below.
     */
    suspend fun saveScreensaverTimeoutMinutes(minutes: Int) {
        context.dataStore.edit { prefs -> prefs[screensaverTimeoutMinutesKey] = minutes }
    }

    suspend fun saveSubPopupDays(days: Int) {
        context.dataStore.edit { prefs -> prefs[subPopupDaysKey] = days }
    }

    suspend fun savePlayerCoreProfile(profile: String) {
        context.dataStore.edit { prefs -> prefs[playerCoreProfileKey] = profile }
    }

    suspend fun saveAudioPassthrough(mode: String) {
        context.dataStore.edit { prefs -> prefs[audioPassthroughKey] = mode }
    }

    suspend fun saveSkipForwardDuration(seconds: Int) {
        context.dataStore.edit { prefs -> prefs[skipForwardDurationKey] = seconds }
    }

    suspend fun saveSkipBackDuration(seconds: Int) {
        context.dataStore.edit { prefs -> prefs[skipBackDurationKey] = seconds }
    }

    /**
     * The value is a percentage of normal text size; the read default is 100.
     */
    suspend fun saveSubtitleTextSize(percent: Int) {
        context.dataStore.edit { prefs -> prefs[subtitleTextSizeKey] = percent }
    }

    /**
     * Nothing is written when the username is blank or isValidServerKey rejects serverKey.
     * Otherwise all three values are handed to updateSavedUser inside one edit.
     */
    suspend fun saveSavedUserEntry(username: String, serverKey: String, autoLogin: Boolean) {
        if (username.isNotBlank() && isValidServerKey(serverKey)) {
            context.dataStore.edit { prefs ->
                prefs.updateSavedUser(
                    username = username,
                    serverKey = serverKey,
                    autoLogin = autoLogin,
                )
            }
        }
    }

    /**
     * Unlike the typed flows, the fallback here is the caller's defaultValue, which may itself be
     * null. Blank keys are not rejected.
     */
    fun stringSettingFlow(key: String, defaultValue: String?): Flow<String?> =
        context.dataStore.data.map { prefs -> prefs[stringPreferencesKey(key)] ?: defaultValue }

    /**
     * A blank key or an absent value gives defaultSet, and a stored empty string gives an empty
     * set, so a cleared selection persists. Otherwise entries are trimmed, codes missing from
     * LanguageCatalog.codes are dropped, and the rest are normalized. For example, " de , xx,en"
     * keeps de and en if those are listed codes and xx is not.
     */
    private fun readLanguageSet(prefs: Preferences, key: String): Set<String> {
        if (key.isBlank()) return LanguageCatalog.defaultSet
        val raw = prefs[languageSetPreferenceKey(key)] ?: return LanguageCatalog.defaultSet
        if (raw.isBlank()) return emptySet()
        val valid =
            raw.split(",")
                .map { it.trim() }
                .filter { it in LanguageCatalog.codes }
        return LanguageCatalog.toSet(valid.toSet())
    }

    /**
     * Unlike the set reader, an empty stored string falls back to defaultList. Entries are only
     * trimmed before being passed to LanguageCatalog.toList; nothing here checks them against
     * LanguageCatalog.codes.
     */
    private fun readLanguageList(prefs: Preferences, key: String): List<String> {
        if (key.isBlank()) return LanguageCatalog.defaultList
        val raw = prefs[languageListPreferenceKey(key)] ?: return LanguageCatalog.defaultList
        if (raw.isBlank()) return LanguageCatalog.defaultList
        val list = raw.split(",").map { it.trim() }
        return LanguageCatalog.toList(list)
    }

    /**
     * The value is read through readStringPreference under the prefixed name home_sections_preset_
     * plus key, not through a typed key. The decoded preset is rebuilt with both lists passed
     * through LanguageCatalog. languagePriority goes through a set, so duplicates collapse, while
     * audioLanguagePriority keeps its list order.
     */
    private fun readHomeSectionsPreset(prefs: Preferences, key: String): HomeSectionsPreset? {
        if (key.isBlank()) return null
        val raw = readStringPreference("home_sections_preset_$key", prefs)
        if (raw.isNullOrBlank()) return null
        val parsed = runCatching { Json.decodeFromString(HomeSectionsPreset.serializer(), raw) }.getOrNull() ?: return null
        return HomeSectionsPreset(
            languagePriority = LanguageCatalog.toSet(parsed.languagePriority.toSet()).toList(),
            audioLanguagePriority = LanguageCatalog.toList(parsed.audioLanguagePriority),
        )
    }

    // Only the FSK age ratings 0, 6, 12 and 16 are accepted.
    private fun sanitizeMaxFsk(value: Int?): Int? =
        when (value) {
            // Any other value, such as null, 18 or a negative number, maps to null.
            0, 6, 12, 16 -> value
            else -> null
        }
}
