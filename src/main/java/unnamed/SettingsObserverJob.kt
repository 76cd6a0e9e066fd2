/*
 * Runs one of three settings tasks when invoked, chosen by mode. Mode 0 loads the stored user's
 * data and then refreshes it in an endless loop. Mode 1 records the current time as the last
 * action and stores key as the username. Any other mode flips the view model's toggle between 0
 * and 1 and stores the new value under an int preference named by key.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsObserverJob(
    private val viewModel: SessionViewModel,
    private val repository: AppSettingsRepository,
    private val key: String,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Selects mode 0 with an empty key, which is the user-data loading path.
     */
    constructor(repository: AppSettingsRepository, viewModel: SessionViewModel) :
        this(viewModel, repository, "", 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Returns at once when no user id is stored or it is blank, so nothing is loaded
                // or refreshed.
                val userId = repository.userIdFlow.first() ?: ""
                if (userId.isBlank()) return
                // The first load is launched in viewModelScope, so it runs alongside the refresh
                // loop rather than before it. Because the loop never ends on its own, invoke
                // returns only if it is cancelled or refresh throws.
                viewModel.viewModelScope.launch { viewModel.loadUserData(repository, userId) }
                // Refresh the user's data every ten minutes for as long as the job runs.
                while (true) {
                    viewModel.refresh(userId)
                    delay(600000L)
                }
            }
            1 -> {
                viewModel.lastActionTime.longValue = System.currentTimeMillis()
                if (!key.isBlank()) {
                    repository.context.dataStore.edit { prefs ->
                        prefs[AppSettingsRepository.usernameKey] = key
                    }
                }
            }
            else -> {
                val state = viewModel.toggleState
                // Any nonzero state becomes 0 and 0 becomes 1; for example, 2 becomes 0.
                val value = if (state.intValue == 0) 1 else 0
                state.intValue = value
                // With a blank key the toggle flips in memory only and nothing is persisted.
                if (!key.isBlank()) {
                    repository.context.dataStore.edit { prefs ->
                        prefs[intPreferencesKey(key)] = value
                    }
                }
            }
        }
    }
}
