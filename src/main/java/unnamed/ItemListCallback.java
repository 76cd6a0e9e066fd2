package unnamed;

/** The item list screen's callback. */
public interface ItemListCallback {
}
