package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u70 {
    public static Object I0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object H0(List list) {
        return CollectionsKt.first(list);
    }
}
