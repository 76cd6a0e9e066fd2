/*
 * An abstract base that fixes two ints, first and second, once at construction.
 */
package unnamed;

public abstract class BaseSlot {
    public final int first;
    public final int second;

    public BaseSlot(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
