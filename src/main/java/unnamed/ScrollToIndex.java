package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The suspend lambda that scrolls the lazy list's state to an index (coroutine scope, continuation). */
public final class ScrollToIndex implements Function2<Object, Object, Object> {
    public final LazyListSemanticsNode node;
    public final int index;

    public ScrollToIndex(LazyListSemanticsNode node, int index, Continuation completion, int variant) {
        this.node = node;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.node.scrollState.setValue(Integer.valueOf(this.index));
        return UnitValue.instance;
    }
}
