package unnamed;

/** The node that draws the disappearing items' layers. */
public interface DisappearingItemsNode {
    void invalidateDraw();
}
