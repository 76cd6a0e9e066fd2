package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class FrameAwaiter {
    /** Completed by whoever runs the next placement frame. */
    public final CompletableDeferred<Object> frame = CompletableDeferredKt.CompletableDeferred((Job) null);

    /**
     * Reads the value from callback, waits for the frame, then hands action the value from before
     * and after it and completes with what action returns.
     */
    public final Object awaitFrame(Function2 action, Function0 callback, ContinuationImpl continuation) {
        PlacementContinuation c;
        if (continuation instanceof PlacementContinuation && (((PlacementContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (PlacementContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new PlacementContinuation(this, continuation);
        }
        if (c.label == 0) {
            c.savedAction = action;
            c.savedCallback = callback;
            c.savedValue = ((Number) callback.invoke()).floatValue();
            c.label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.frame.await(c) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(c.result);
        }
        return c.savedAction.invoke(Float.valueOf(c.savedValue), c.savedCallback.invoke());
    }
}
