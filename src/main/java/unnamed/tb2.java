package unnamed;

import java.util.Comparator;

/** Orders items by the map's index of their keys: variants 0 and 1 ascending, 2 and 3 descending. */
public final class tb2 implements Comparator {
    public final k03 a;
    public final int b;

    public tb2(k03 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int compare(Object first, Object second) {
        int order = Integer.compare(a.c(((cc2) first).getKey()), a.c(((cc2) second).getKey()));
        return b < 2 ? order : -order;
    }
}
