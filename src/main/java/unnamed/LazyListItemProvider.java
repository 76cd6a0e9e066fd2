package unnamed;

/** A lazy list's item provider. */
public interface LazyListItemProvider {
    /** The item count. */
    int getItemCount();

    /** The key of the item at the index. */
    Object getKey(int index);
}
