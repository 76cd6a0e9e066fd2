package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlacementContinuation extends ContinuationImpl {
    public Function2 savedAction;
    public Function0 savedCallback;
    public float savedValue;
    public Object result;
    public int label;
    public final FrameAwaiter owner;

    public PlacementContinuation(FrameAwaiter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The top bit of label is set before owner.awaitFrame is called with this object and null for its
     * other arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitFrame(null, null, this);
    }
}
