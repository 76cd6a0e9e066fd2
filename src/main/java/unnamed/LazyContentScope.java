package unnamed;

/** The scope a lazy list's content adds its items to. */
public interface LazyContentScope {
    void item(Object key, Object contentType, ComposableBlock content);

    /** Mask bit 0: key defaulted to null; bit 1: content type defaulted to null. */
    static void addItem(LazyContentScope scope, Object key, ComposableBlock content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
