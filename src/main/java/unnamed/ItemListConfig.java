package unnamed;

/** The item list screen's config. */
public final class ItemListConfig {
}
