package unnamed;

/** The item list screen's list state. */
public final class ItemListState {
}
