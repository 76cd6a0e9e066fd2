package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.math.roundToInt

/** The placement animation: moves [a]'s placement delta from [c] to zero over [b]. */
class v(private val a: ob2, private val b: t81, private val c: Long, completion: rh0?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a.m?.cancel()
        a.m = scope.coroutineContext[Job]
        b.b { done -> a.g(p12.a(((c shr 32).toInt() * (1 - done)).roundToInt(), (c.toInt() * (1 - done)).roundToInt(), 0, 0)) }
        a.f(false)
        a.g = false
    }
}
