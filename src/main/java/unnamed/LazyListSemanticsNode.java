package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The lazy list's semantics node: its item provider, the scope it launches in, and its scroll state. */
public final class LazyListSemanticsNode {
    public final Function0 itemProviderLambda;
    public final MutableValueState scrollState;
    private final CoroutineScope coroutineScope;

    public LazyListSemanticsNode(Function0 itemProviderLambda, MutableValueState scrollState, CoroutineScope coroutineScope) {
        this.itemProviderLambda = itemProviderLambda;
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }

    public final CoroutineScope getCoroutineScope() {
        return this.coroutineScope;
    }
}
