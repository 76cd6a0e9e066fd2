package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MeasureAwaiter owner;

    public MeasureContinuation(MeasureAwaiter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Sets the top bit of label, then re-enters owner.awaitMeasured with null and this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitMeasured(null, this);
    }
}
