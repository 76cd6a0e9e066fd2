/*
 * Keeps a session's account in Compose-observed state. loadUserData reads the server and token
 * from the settings repository once, then refresh fetches the user's account over HTTP on the IO
 * dispatcher and publishes it. Server and token are plain fields set only by loadUserData, so
 * refresh does nothing until that has run.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.ViewModel
import com.example.jellyclient2025.api.UserAccountResponse
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class SessionViewModel : ViewModel() {
    val lastActionTime = mutableLongStateOf(0L)
    val toggleState = mutableIntStateOf(0)
    val accountState = MutableValueState(AccountUiState(null))
    private var serverIp: String? = null
    private var token: String? = null

    /** Takes the server and token that saveCredentials stored, then loads the user's account. */
    suspend fun loadUserData(repository: AppSettingsRepository, userId: String) {
        serverIp = repository.serverIpFlow.first()
        token = repository.tokenFlow.first()
        refresh(userId)
    }

    /** Loads the account again; a failed request leaves it as it was. */
    suspend fun refresh(userId: String) {
        // With no server loaded yet there is nothing to fetch.
        val server = serverIp ?: return
        // Any exception from the request or from decoding becomes null and returns early, leaving
        // the previous account in place.
        val account = withContext(Dispatchers.IO) { runCatching { fetchAccount(server, userId) }.getOrNull() } ?: return
        accountState.value = AccountUiState(account)
    }

    private fun fetchAccount(server: String, userId: String): UserAccountResponse {
        val connection = URL("http://$server/Users/$userId").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        try {
            // Reads the whole body as text before decoding. An HTTP error status throws from
            // inputStream.
            return json.decodeFromString(UserAccountResponse.serializer(), connection.inputStream.bufferedReader().readText())
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        /**
         * Ignores any fields the response has that UserAccountResponse lacks.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
