/*
 * On create, builds the settings repository and a session view model in the activity's own store,
 * then starts a settings observer in the view model's scope. It then blocks to read the username
 * and kids mode once and shows the player screen content in a LazyListHost. On destroy, clearing
 * the store clears the view model, which cancels its scope and with it the observer.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Starts the session job and shows the settings screen. */
class MainActivity : Activity() {
    /**
     * A plain Activity has no view model store of its own, so this one is kept here and must be
     * cleared in onDestroy.
     */
    private val viewModels = ViewModelStore()
    lateinit var host: LazyListHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = AppSettingsRepository(this)
        val factory = viewModelFactory { initializer { SessionViewModel() } }
        val viewModel = ViewModelProvider.create(viewModels, factory)[SessionViewModel::class]
        viewModel.viewModelScope.launch(block = SettingsObserverJob(repository, viewModel))
        // runBlocking holds the main thread until the flow gives its first value, and first()
        // takes only that one value.
        val userName = runBlocking { repository.usernameFlow.first() }
        // Comparing with == true counts any value other than true, null included, as false.
        val kidsMode = runBlocking { repository.kidsModeFlow.first() } == true
        // Does nothing and returns the Unit value, and it is reused for several callback arguments
        // below.
        val noAction = ActionCallback { UnitValue.instance }
        // Each call makes a new state, null unless a value is given, so no two arguments below
        // share one.
        fun state(value: Any? = null) = MutableValueState(value)
        val controller = ScreenController()
        val config = ContentConfig()
        host = LazyListHost(this)
        setContentView(host)
        // The arguments are positional and many share a type, so their order must match the
        // constructor's exactly.
        host.show(
            PlayerScreenContent(
                state(ScreenSection.entries.first()), viewModel.accountState, System.currentTimeMillis(), repository,
                emptyList<Any>(), noAction, config, "", state(),
                controller, state(), state(), state(), state(), state(), noAction, emptyList<Any>(),
                state(), state(), state(), state(), state(), state(), state(), state(),
                state(), state(), state(), state(), state(), state(), state(), noAction,
                state(), state(), state(), state(), state(), kidsMode, "", emptyList<Any>(),
                UnaryFunction { UnitValue.instance }, state(), state(kidsMode), noAction, state(), state(), state(),
                noAction, this, state(), state(), state(), userName.orEmpty(), state(),
                state(), state(ProxyStatus(false, null)), state(), state(), state(), state(),
            ),
        )
    }

    override fun onDestroy() {
        viewModels.clear()
        super.onDestroy()
    }
}
