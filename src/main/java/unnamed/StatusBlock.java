/*
 * Holds a status block's observed state, time and controller. The second constructor takes the
 * same values in another order and delegates to the first.
 */
package unnamed;

public final class StatusBlock {
    public final ValueState state;
    public final long timeMillis;
    public final ScreenController controller;

    public StatusBlock(ValueState state, long timeMillis, ScreenController controller) {
        this.state = state;
        this.timeMillis = timeMillis;
        this.controller = controller;
    }

    public StatusBlock(long timeMillis, ScreenController controller, ValueState state) {
        this(state, timeMillis, controller);
    }
}
