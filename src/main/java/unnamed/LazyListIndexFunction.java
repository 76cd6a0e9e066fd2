package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LazyListIndexFunction implements UnaryFunction {
    public final int variant;
    public final xc2 node;

    public LazyListIndexFunction(xc2 node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 maps a key to its index with a linear equals scan and returns -1 when the key
        // is absent. Any other variant casts obj to Integer, checks it against a fresh provider
        // count, and always returns TRUE.
        int variant = this.variant;
        xc2 node = this.node;
        switch (variant) {
            case 0:
                xb2 itemProvider = (xb2) node.m.invoke();
                int count = itemProvider.a();
                for (int index = 0; index < count; index++) {
                    if (itemProvider.c(index).equals(obj)) {
                        return Integer.valueOf(index);
                    }
                }
                return -1;
            default:
                int intValue = ((Integer) obj).intValue();
                xb2 scrollProvider = (xb2) node.m.invoke();
                if (intValue < 0 || intValue >= scrollProvider.a()) {
                    e02.a("Can't scroll to index " + intValue + ", it is out of bounds [0, " + scrollProvider.a() + ')');
                }
                BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new wc2(node, intValue, null, 0));
                return Boolean.TRUE;
        }
    }
}
