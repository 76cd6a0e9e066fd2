package unnamed;

/** The settings screen's shared static blocks; each is built once and added as it is. */
public final class StaticBlocks {
    public static final ComposableBlock playerSpacer = new ComposableBlock(-1064725472, false, new StaticBlocks());
    public static final ComposableBlock listFooter = new ComposableBlock(1590946977, false, new StaticBlocks());
    public static final ComposableBlock kidsModeFooter = new ComposableBlock(-2066352350, false, new StaticBlocks());

    private StaticBlocks() {
    }
}
