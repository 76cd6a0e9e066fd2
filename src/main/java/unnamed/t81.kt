package unnamed

import kotlinx.coroutines.delay

/** A finite animation spec of [a] milliseconds, run on a frame clock of delay. */
class t81(@JvmField val a: Int) {
    /** Calls [frame] after each frame with the fraction done, ending at 1. */
    suspend fun b(frame: (Float) -> Unit) {
        val frames = maxOf(1, a / 16)
        for (i in 1..frames) {
            delay(a.toLong() / frames)
            frame(i.toFloat() / frames)
        }
    }
}
