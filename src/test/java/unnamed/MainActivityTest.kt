/*
 * Starts MainActivity under Robolectric and reads the text rows of its host. Without saved
 * credentials only one account row appears. With credentials for a user that AccountServer knows,
 * a second row appears once the account has loaded.
 */
package unnamed

import android.os.Looper
import com.example.jellyclient2025.api.UserAccountResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheFirstSection() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("AccountBlock"), activity.host.rows)
    }

    @Test
    fun startLoadsTheSignedInAccountIntoTheScreen() {
        // The server knows one user, u1, and accepts only the token "secret" for that user.
        val server = AccountServer(mapOf(UserAccountResponse("u1", "Anna") to "secret"))
        // Credentials have to be saved before the activity is built so that startup finds them.
        runBlocking { AppSettingsRepository(RuntimeEnvironment.getApplication()).saveCredentials(server.address, "secret", "u1") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls for up to about two seconds (100 × 20 ms). Idling the main looper runs the
        // re-render that the host posts once the account state changes.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.host.rows.size == 2) return@repeat
            Thread.sleep(20)
        }
        // Stops the server before asserting, so it is stopped even when the row never appeared.
        server.stop()
        assertEquals(listOf("AccountBlock", "AccountBlock"), activity.host.rows)
    }
}
