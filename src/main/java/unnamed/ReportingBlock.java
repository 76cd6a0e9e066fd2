/*
 * Holds a reporting block's variant number, the screen controller and the observed state it reads.
 */
package unnamed;

public final class ReportingBlock {
    public final int variant;
    public final ScreenController controller;
    public final ValueState state;

    public ReportingBlock(int variant, ScreenController controller, ValueState state) {
        this.variant = variant;
        this.controller = controller;
        this.state = state;
    }
}
