package unnamed;

/** A lazy list's item provider. */
public interface xb2 {
    /** The item count. */
    int a();

    /** The key of the item at the index. */
    Object c(int index);
}
