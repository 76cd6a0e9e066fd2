package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * One placeable's animation, run in its coroutine scope: its placement delta going to zero over
 * the placement spec, and its layer fading in over the fade-in spec or out over the fade-out spec.
 */
public final class ItemAnimation {
    public final CoroutineScope coroutineScope;
    public FiniteAnimationSpec fadeInSpec;
    public FiniteAnimationSpec placementSpec;
    public FiniteAnimationSpec fadeOutSpec;
    /** whether the running placement moves a reattached item */
    public boolean movesReattachedItem;
    public final MutableValueState placementInProgress = new MutableValueState(false);
    public final MutableValueState disappearanceInProgress = new MutableValueState(false);
    public final MutableValueState disappearanceFinished = new MutableValueState(false);
    /** where the placeable was last placed; 0x7FFFFFFF7FFFFFFF while unset */
    public long finalOffset = 9223372034707292159L;
    /** the running placement and fade */
    public Job placementJob;
    public Job fadeJob;
    public GraphicsLayer layer;
    public final LazyItemLayout owner;
    public final MutableValueState placementDelta = new MutableValueState(new IntOffset(0));

    public ItemAnimation(CoroutineScope scope, GraphicsContext graphicsContext, LazyItemLayout owner) {
        coroutineScope = scope;
        layer = graphicsContext.createGraphicsLayer();
        this.owner = owner;
    }

    /** Fades the layer in, from transparent unless it is disappearing. */
    public final void animateAppearance() {
        GraphicsLayer layer = this.layer;
        if (fadeInSpec == null || layer == null) {
            return;
        }
        if (!isDisappearing()) {
            layer.alpha = 0f;
        }
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeAnimation(this, fadeInSpec, layer, null, 0));
    }

    public final boolean isDisappearing() {
        return (Boolean) disappearanceInProgress.getValue();
    }

    /** Stops its animations and releases the layer. */
    public final void release() {
        if (placementJob != null) {
            placementJob.cancel(null);
        }
        if (fadeJob != null) {
            fadeJob.cancel(null);
        }
        setPlacementInProgress(false);
        setDisappearing(false);
        movesReattachedItem = false;
        setPlacementDelta(0);
        finalOffset = 9223372034707292159L;
        layer = null;
        fadeInSpec = null;
        placementSpec = null;
        fadeOutSpec = null;
    }

    public final void setDisappearing(boolean running) {
        disappearanceInProgress.setValue(running);
    }

    public final void setPlacementInProgress(boolean running) {
        placementInProgress.setValue(running);
    }

    public final void setPlacementDelta(long delta) {
        placementDelta.setValue(new IntOffset(delta));
    }
}
