/*
 * Holds a timestamp in milliseconds, a mutable detail state and a variant int, all fixed at
 * construction.
 */
package unnamed;

public final class CheckBlock {
    public final long timeMillis;
    public final MutableValueState detailState;
    public final int variant;

    public CheckBlock(long timeMillis, MutableValueState detailState, int variant) {
        this.timeMillis = timeMillis;
        this.detailState = detailState;
        this.variant = variant;
    }
}
