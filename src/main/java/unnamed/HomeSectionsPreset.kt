/*
 * A serializable pair of language priority lists; a list missing from the input decodes as empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HomeSectionsPreset(
    val languagePriority: List<String> = emptyList(),
    val audioLanguagePriority: List<String> = emptyList(),
)
