package unnamed;

/** The item animator's modifier element, under which its disappearing items are drawn. */
public final class DisappearingItemsElement extends ModifierElement {
    public final LazyItemLayout animator;

    public DisappearingItemsElement(LazyItemLayout animator) {
        this.animator = animator;
    }
}
