/*
 * Holds a retry callback, a timestamp, the screen controller, two raw lists, the settings
 * repository, the content configuration and an array of value states. The array's length comes
 * from the call, and readers pick states by their position in it.
 */
package unnamed;

import java.util.List;

/** The internal player's full block; its fifteen states are kept in the order given. */
public final class InternalPlayerBlock {
    public final ActionCallback onRetry;
    public final long timeMillis;
    public final ScreenController controller;
    public final List extraItems;
    public final List blocks;
    public final AppSettingsRepository settings;
    public final ContentConfig config;
    public final ValueState[] states;

    /**
     * If the caller passes an existing ValueState[] rather than separate states, that very array
     * is stored, so later writes to it show through this block.
     */
    public InternalPlayerBlock(ActionCallback onRetry, long timeMillis, ScreenController controller, List extraItems, List blocks, AppSettingsRepository settings, ContentConfig config, ValueState... states) {
        this.onRetry = onRetry;
        this.timeMillis = timeMillis;
        this.controller = controller;
        this.extraItems = extraItems;
        this.blocks = blocks;
        this.settings = settings;
        this.config = config;
        this.states = states;
    }
}
