package unnamed;

/** The item animator's modifier element, under which its disappearing items are drawn. */
public final class qb2 extends wv2 {
    public final LazyItemLayout a;

    public qb2(LazyItemLayout a) {
        this.a = a;
    }
}
