package unnamed;

public final class hb0 {
    /** Invalidates the node's drawing. */
    public static void Q(rb2 node) {
        node.a();
    }
}
