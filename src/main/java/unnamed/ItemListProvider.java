package unnamed;

/** The item list screen's provider. */
public final class ItemListProvider {
}
