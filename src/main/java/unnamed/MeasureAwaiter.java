/*
 * Awaits a Deferred as a resumable coroutine frame. The continuation carries a label and the
 * result across a suspension, so a resumed call continues after the await instead of awaiting
 * again.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

public final class MeasureAwaiter {
    /** Waits until the measure signal completes and completes with its value. */
    public final Object awaitMeasured(Deferred<?> measured, Continuation continuation) {
        MeasureContinuation c;
        // A set sign bit marks a resumption of this frame, and clearing it restores the label.
        // Otherwise a fresh continuation wraps the caller's.
        if (continuation instanceof MeasureContinuation && (((MeasureContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (MeasureContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new MeasureContinuation(this, continuation);
        }
        Object result = c.result;
        if (c.label == 0) {
            c.label = 1;
            result = measured.await(c);
            // On suspension the sentinel goes up to the caller, and the resumption comes back with
            // label 1.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // A resumed frame rethrows a failed await here and otherwise returns its value.
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
