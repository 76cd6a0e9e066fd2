package unnamed

import kotlinx.coroutines.delay

/** A finite animation spec of [durationMillis], run on a frame clock of delay. */
class FiniteAnimationSpec(@JvmField val durationMillis: Int) {
    /** Calls [frame] after each frame with the fraction done, ending at 1. */
    suspend fun run(frame: (Float) -> Unit) {
        val frames = maxOf(1, durationMillis / 16)
        for (i in 1..frames) {
            delay(durationMillis.toLong() / frames)
            frame(i.toFloat() / frames)
        }
    }
}
