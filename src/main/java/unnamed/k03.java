package unnamed;

/** The lazy layout's key-to-index map. */
public interface k03 {
    /** The index of key, or -1 when it is absent. */
    int c(Object key);
}
