package unnamed;

/** The scope an item of a lazy list is composed in. */
public interface ListItemScope {
}
