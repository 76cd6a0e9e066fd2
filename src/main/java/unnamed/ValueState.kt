package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A state whose reads are observed, as Compose's State is. */
interface ValueState {
    val value: Any?
}

class MutableValueState(initial: Any?) : ValueState {
    override var value: Any? by mutableStateOf(initial)
}
