package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation. */
public interface rh0 extends Continuation<Object> {
}
