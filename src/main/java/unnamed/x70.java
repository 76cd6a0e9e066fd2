package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class x70 {
    public static void A0(Comparator comparator, List list) {
        CollectionsKt.sortWith(list, comparator);
    }
}
