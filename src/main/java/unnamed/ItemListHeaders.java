/*
 * Exposes three static composable blocks with fixed group keys. Each is untracked and wraps its
 * own instance of this class, and the private constructor keeps other code from making more.
 */
package unnamed;

/** The item list screen's static section headers. */
public final class ItemListHeaders {
    public static final ComposableBlock firstItemsHeader = new ComposableBlock(-1460287610, false, new ItemListHeaders());
    public static final ComposableBlock secondItemsHeader = new ComposableBlock(-1108209021, false, new ItemListHeaders());
    public static final ComposableBlock extraItemsHeader = new ComposableBlock(1554390660, false, new ItemListHeaders());

    private ItemListHeaders() {
    }
}
