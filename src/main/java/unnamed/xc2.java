package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The lazy list's semantics node: its item provider, the scope it launches in, and its scroll state. */
public final class xc2 {
    public final Function0 m;
    public final MutableValueState scrollState;
    private final CoroutineScope coroutineScope;

    public xc2(Function0 m, MutableValueState scrollState, CoroutineScope coroutineScope) {
        this.m = m;
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }

    public final CoroutineScope getCoroutineScope() {
        return this.coroutineScope;
    }
}
