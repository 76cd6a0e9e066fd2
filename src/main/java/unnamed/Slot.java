/*
 * Extends a BaseSlot built from two ints with a mutable long count that starts at zero.
 */
package unnamed;

public final class Slot extends BaseSlot {
    public long count;

    public Slot(int first, int second) {
        super(first, second);
    }
}
