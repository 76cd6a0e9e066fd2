package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A continuation implementation built on the completion it is given. */
public abstract class th0 extends ContinuationImpl implements rh0 {
    public th0(rh0 completion) {
        super(completion);
    }
}
