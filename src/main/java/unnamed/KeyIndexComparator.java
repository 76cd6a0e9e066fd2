package unnamed;

import java.util.Comparator;

/** Orders items by the map's index of their keys: variants 0 and 1 ascending, 2 and 3 descending. */
public final class KeyIndexComparator implements Comparator {
    public final KeyIndexMap keyIndexMap;
    public final int variant;

    public KeyIndexComparator(KeyIndexMap keyIndexMap, int variant) {
        this.keyIndexMap = keyIndexMap;
        this.variant = variant;
    }

    @Override
    public int compare(Object first, Object second) {
        int order = Integer.compare(keyIndexMap.getIndex(((MeasuredItem) first).getKey()), keyIndexMap.getIndex(((MeasuredItem) second).getKey()));
        return variant < 2 ? order : -order;
    }
}
