package unnamed;

/** The lazy layout's key-to-index map. */
public interface KeyIndexMap {
    /** The index of key, or -1 when it is absent. */
    int getIndex(Object key);
}
