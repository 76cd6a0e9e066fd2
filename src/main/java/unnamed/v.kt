package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The placement animation: moves [a]'s placement delta from [c] to zero over [b]. */
class v(private val a: ob2, private val b: t81, private val c: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a.m?.cancel()
        a.m = scope.coroutineContext[Job]
        b.b { done -> a.g(p12.a(((c shr 32).toInt() * (1 - done)).roundToInt(), (c.toInt() * (1 - done)).roundToInt(), 0, 0)) }
        a.f(false)
        a.g = false
    }
}
