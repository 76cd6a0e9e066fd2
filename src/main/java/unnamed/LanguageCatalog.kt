/*
 * Filters language code lists and sets down to a fixed set of known codes, and builds and reads
 * DataStore string preference keys.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The language codes the app offers for its priority lists. */
object LanguageCatalog {
    val codes: List<String> = listOf("deu", "ger", "eng", "fra", "fre", "ita", "spa", "jpn")
    val defaultList: List<String> = listOf("deu", "eng")
    val defaultSet: Set<String> = linkedSetOf("deu", "eng")

    /** Keeps known codes, drops repeats, keeps order. */
    fun toList(list: List<String>): List<String> = list.filter { it in codes }.distinct()

    /**
     * Keeps the set's iteration order by filtering into a LinkedHashSet; unlike toList, it has no
     * repeats to drop.
     */
    fun toSet(set: Set<String>): Set<String> = set.filterTo(LinkedHashSet()) { it in codes }
}

/**
 * The distinct prefixes keep a list entry and a set entry apart even when they are built from the
 * same key.
 */
fun languageListPreferenceKey(key: String): Preferences.Key<String> = stringPreferencesKey("language_list_$key")

fun languageSetPreferenceKey(key: String): Preferences.Key<String> = stringPreferencesKey("language_set_$key")

fun readStringPreference(name: String, prefs: Preferences): String? = prefs[stringPreferencesKey(name)]
