package unnamed;

public final class DrawNodes {
    /** Invalidates the node's drawing. */
    public static void invalidateDraw(DisappearingItemsNode node) {
        node.invalidateDraw();
    }
}
