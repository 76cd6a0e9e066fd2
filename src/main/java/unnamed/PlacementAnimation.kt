/*
 * Runs an item's placement animation as a suspend lambda launched in a coroutine scope. It shrinks
 * the placement delta from the start offset to zero, then clears the in-progress flags.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The placement animation: moves the placement delta of [animation] from [startOffset] to zero over
 * [spec].
 */
class PlacementAnimation(
    private val animation: ItemAnimation,
    private val spec: FiniteAnimationSpec,
    private val startOffset: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancels an earlier placement run and records this coroutine's job so that the next run
        // can cancel it.
        animation.placementJob?.cancel()
        animation.placementJob = scope.coroutineContext[Job]
        // Scales each packed half by the remaining fraction, so y -40 at done 0.5 gives -20.
        spec.run { done ->
            animation.setPlacementDelta(
                IntOffset.copy(((startOffset shr 32).toInt() * (1 - done)).roundToInt(), (startOffset.toInt() * (1 - done)).roundToInt(), 0, 0),
            )
        }
        animation.setPlacementInProgress(false)
        animation.movesReattachedItem = false
    }
}
