package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LazyListIndexFunction implements UnaryFunction {
    public final int variant;
    public final LazyListSemanticsNode node;

    public LazyListIndexFunction(LazyListSemanticsNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke(Object keyOrIndex) {
        // Variant 0 maps a key to its index with a linear equals scan and returns -1 when the key
        // is absent. Any other variant casts keyOrIndex to Integer, checks it against a fresh provider
        // count, and always returns TRUE.
        int variant = this.variant;
        LazyListSemanticsNode node = this.node;
        switch (variant) {
            case 0:
                LazyListItemProvider itemProvider = (LazyListItemProvider) node.itemProviderLambda.invoke();
                int count = itemProvider.getItemCount();
                for (int index = 0; index < count; index++) {
                    if (itemProvider.getKey(index).equals(keyOrIndex)) {
                        return Integer.valueOf(index);
                    }
                }
                return -1;
            default:
                int scrollIndex = ((Integer) keyOrIndex).intValue();
                LazyListItemProvider scrollProvider = (LazyListItemProvider) node.itemProviderLambda.invoke();
                if (scrollIndex < 0 || scrollIndex >= scrollProvider.getItemCount()) {
                    Preconditions.throwIllegalArgumentException("Can't scroll to index " + scrollIndex + ", it is out of bounds [0, " + scrollProvider.getItemCount() + ')');
                }
                BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndex(node, scrollIndex, null, 0));
                return Boolean.TRUE;
        }
    }
}
