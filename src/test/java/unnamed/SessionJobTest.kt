/*
 * Runs SettingsObserverJob in three modes against AppSettingsRepository and SessionViewModel. Mode
 * 0 runs in the view model's scope and loads the account from AccountServer with the saved
 * credentials. Mode 1 records the time of the last action and stores a user name. Any other mode
 * flips a toggle and stores it under the given preference key.
 */
package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewModelScope
import com.example.jellyclient2025.api.UserAccountResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionJobTest {
    private val repo = AppSettingsRepository(RuntimeEnvironment.getApplication())
    private val viewModel = SessionViewModel()
    private val anna = UserAccountResponse("u1", "Anna")
    /**
     * Only user u1 with the token "secret" gets an account back; a wrong token is answered with
     * 401.
     */
    private val server = AccountServer(mapOf(anna to "secret"))

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to about two seconds, idling the main looper. It returns early once the job has
     * finished or an account has arrived.
     */
    private fun runMode0(): kotlinx.coroutines.Job {
        val job = viewModel.viewModelScope.launch(block = SettingsObserverJob(repo, viewModel))
        // Lets the main looper run until the request has been answered (or a short while has passed).
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (job.isCompleted || (viewModel.accountState.value as AccountUiState).account != null) return job
            Thread.sleep(20)
        }
        return job
    }

    @Test
    fun mode0LoadsNothingForAWrongTokenOrNoUser() {
        // With no credentials saved, the job completes without a request.
        assertTrue(runMode0().isCompleted)
        runBlocking { repo.saveCredentials(server.address, "wrong", "u1") }
        // Cancelled because the job may still be running after the wrong-token request, and it
        // must not outlive the test.
        runMode0().cancel()
        assertNull((viewModel.accountState.value as AccountUiState).account)
    }

    @Test
    fun mode1RecordsActionTimeAndUserName() = runBlocking {
        // Mode 1 with an empty name still sets lastActionTime above 0 and stores an empty user
        // name.
        SettingsObserverJob(viewModel, repo, "", 1).invoke(this)
        assertTrue(viewModel.lastActionTime.longValue > 0)
        assertEquals("", repo.usernameFlow.first())
        SettingsObserverJob(viewModel, repo, "anna", 1).invoke(this)
        assertEquals("anna", repo.usernameFlow.first())
    }

    @Test
    fun otherModesFlipAndStoreTheToggle() = runBlocking {
        val job = SettingsObserverJob(viewModel, repo, "grid", 2)
        job.invoke(this)
        // The first run flips the toggle from 0 to 1 and writes 1 under the int preference named
        // "grid"; the second run flips both back to 0.
        assertEquals(1, viewModel.toggleState.intValue)
        assertEquals(1, repo.context.dataStore.data.first()[intPreferencesKey("grid")])
        job.invoke(this)
        assertEquals(0, viewModel.toggleState.intValue)
        assertEquals(0, repo.context.dataStore.data.first()[intPreferencesKey("grid")])
    }
}
