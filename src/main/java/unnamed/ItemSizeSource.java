package unnamed;

/** A source of item sizes. */
public interface ItemSizeSource {
}
