/*
 * Captures a timestamp, the screen controller and value states in one of two forms, chosen by the
 * constructor. The four-state form leaves callback null, and the callback form leaves fourth null.
 * Code reading callback or fourth must therefore null-check them.
 */
package unnamed;

/** Either four states, or a callback and three states (then the fourth is null). */
public final class HeaderUiSnapshot {
    public final long timeMillis;
    public final ActionCallback callback;
    public final ScreenController controller;
    public final ValueState first;
    public final ValueState second;
    public final ValueState third;
    public final ValueState fourth;

    /**
     * Unlike DetailBlock, both forms keep the controller, and only callback and fourth differ
     * between them.
     */
    public HeaderUiSnapshot(long timeMillis, ScreenController controller, ValueState first, ValueState second, ValueState third, ValueState fourth) {
        this.timeMillis = timeMillis;
        this.callback = null;
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public HeaderUiSnapshot(long timeMillis, ActionCallback callback, ScreenController controller, ValueState first, ValueState second, ValueState third) {
        this.timeMillis = timeMillis;
        this.callback = callback;
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }
}
