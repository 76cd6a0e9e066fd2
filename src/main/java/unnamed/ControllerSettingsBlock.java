/*
 * Pairs the screen controller with a timestamp in milliseconds and a variant int, all fixed at
 * construction.
 */
package unnamed;

public final class ControllerSettingsBlock {
    public final ScreenController controller;
    public final long timeMillis;
    public final int variant;

    public ControllerSettingsBlock(ScreenController controller, long timeMillis, int variant) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.variant = variant;
    }
}
