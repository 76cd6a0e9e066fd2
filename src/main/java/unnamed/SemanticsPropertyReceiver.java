package unnamed;

/** A semantics receiver: sets a property by its key. */
public interface SemanticsPropertyReceiver {
    void set(Object key, Object value);
}
