// Stand-in for the device's launcher: starts MainActivity in Robolectric, its host here, after the sign-in
// that this fragment lacks (the account server stand-in with one user, whose address, token and user ID are
// saved through saveCredentials), and prints the rows that the settings screen shows.
// Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
package unnamed

import android.os.Looper
import com.example.jellyclient2025.api.UserAccountResponse
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val user = UserAccountResponse("u1", "Anna")
        val server = AccountServer(mapOf(user to "token-anna"))
        runBlocking { AppSettingsRepository(RuntimeEnvironment.getApplication()).saveCredentials(server.address, "token-anna", user.id) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the main looper run while the session job loads the account, as a device would.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("Settings screen, section ${ScreenSection.entries.first()}:")
        activity.host.rows.forEach { println("  $it") }
        server.stop()
    }
}
