package unnamed;

/** The scope an item of a lazy grid is composed in. */
public interface GridItemScope {
}
