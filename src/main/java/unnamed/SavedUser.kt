package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@Serializable
data class SavedUser(val name: String, val serverKey: String, val autoLogin: Boolean)

/**
 * Replaces the entry with this user name, or adds one, keeping the others. A corrupt list is
 * started anew.
 */
fun MutablePreferences.updateSavedUser(username: String, serverKey: String, autoLogin: Boolean) {
    val serializer = ListSerializer(SavedUser.serializer())
    val users = this[AppSettingsRepository.savedUsersKey]?.let { raw ->
        runCatching { Json.decodeFromString(serializer, raw) }.getOrNull()
    } ?: emptyList()
    val entry = SavedUser(username, serverKey, autoLogin)
    val updated = if (users.any { it.name == username }) users.map { if (it.name == username) entry else it } else users + entry
    this[AppSettingsRepository.savedUsersKey] = Json.encodeToString(serializer, updated)
}

/** A server address as server_ip holds it: host or host:port, not blank and without spaces. */
fun isValidServerKey(serverKey: String): Boolean = serverKey.isNotBlank() && serverKey.none { it.isWhitespace() }
