package unnamed;

/** A semantics receiver: sets a property by its key. */
public interface te4 {
    void a(Object key, Object value);
}
