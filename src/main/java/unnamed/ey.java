package unnamed;

/** The item list screen's static section headers. */
public final class ey {
    public static final ComposableBlock p = new ComposableBlock(-1460287610, false, new ey());
    public static final ComposableBlock q = new ComposableBlock(-1108209021, false, new ey());
    public static final ComposableBlock r = new ComposableBlock(1554390660, false, new ey());

    private ey() {
    }
}
