package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Fades [layer], the layer of [animation], in over [spec]; [variant] 15 fades it out instead and
 * then marks the disappearance of [animation] finished.
 */
class FadeAnimation(
    private val animation: ItemAnimation,
    private val spec: FiniteAnimationSpec,
    private val layer: GraphicsLayer,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.fadeJob?.cancel()
        animation.fadeJob = scope.coroutineContext[Job]
        val from = layer.alpha
        val to = if (variant == 15) 0f else 1f
        try {
            spec.run { done ->
                layer.alpha = from + (to - from) * done
                animation.owner.listener?.invalidateDraw()
            }
            if (variant == 15) animation.disappearanceFinished.value = true
        } finally {
            if (variant == 15) animation.setDisappearing(false)
        }
    }
}
