/*
 * Holds a timestamp, the screen controller, an Android Context, a value state and a variant, all
 * fixed at construction. The block keeps the Context reachable for as long as the block itself
 * lives.
 */
package unnamed;

import android.content.Context;

public final class ContextBlock {
    public final long timeMillis;
    public final ScreenController controller;
    public final Context context;
    public final ValueState state;
    public final int variant;

    public ContextBlock(long timeMillis, ScreenController controller, Context context, ValueState state, int variant) {
        this.timeMillis = timeMillis;
        this.controller = controller;
        this.context = context;
        this.state = state;
        this.variant = variant;
    }
}
