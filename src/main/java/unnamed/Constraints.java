/*
 * Wraps one long of packed layout constraints; ItemInfo builds a new one on each update.
 */
package unnamed;

/** Packed layout constraints. */
public final class Constraints {
    public final long packedValue;

    public Constraints(long packedValue) {
        this.packedValue = packedValue;
    }
}
