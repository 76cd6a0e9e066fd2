package unnamed;

/** A selection handle's semantics info. */
public final class be4 {
    public final ul1 handle;
    public final long position;
    public final ae4 anchor;
    public final boolean visible;

    public be4(ul1 handle, long position, ae4 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
