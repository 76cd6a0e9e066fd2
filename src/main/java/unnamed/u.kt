package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Fades [c], the layer of [a], in over [b]; variant [d] 15 fades it out instead and then marks
 * [a]'s disappearance finished.
 */
class u(private val a: ob2, private val b: t81, private val c: fk1, completion: Continuation<*>?, private val d: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a.p?.cancel()
        a.p = scope.coroutineContext[Job]
        val from = c.a
        val to = if (d == 15) 0f else 1f
        try {
            b.b { done ->
                c.a = from + (to - from) * done
                a.o.listener?.let { hb0.Q(it) }
            }
            if (d == 15) a.k.value = true
        } finally {
            if (d == 15) a.e(false)
        }
    }
}
