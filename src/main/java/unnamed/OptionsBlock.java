/*
 * Holds the captured values of a settings-screen options block in one of two shapes. Each
 * constructor fills its own fields and sets the other shape's fields to null. A reader must
 * therefore know which shape it got before using config, settings, callback, controller, context
 * or second.
 */
package unnamed;

import android.content.Context;

/** Either config, settings and two states, or a callback, controller, context and one state. */
public final class OptionsBlock {
    public final long timeMillis;
    public final ContentConfig config;
    public final AppSettingsRepository settings;
    public final ActionCallback callback;
    public final ScreenController controller;
    public final Context context;
    public final ValueState first;
    public final ValueState second;

    /**
     * In this shape callback, controller and context stay null.
     */
    public OptionsBlock(ContentConfig config, AppSettingsRepository settings, ValueState first, ValueState second, long timeMillis) {
        this.timeMillis = timeMillis;
        this.config = config;
        this.settings = settings;
        this.callback = null;
        this.controller = null;
        this.context = null;
        this.first = first;
        this.second = second;
    }

    /**
     * In this shape config, settings and second stay null.
     */
    public OptionsBlock(long timeMillis, ActionCallback callback, ScreenController controller, Context context, ValueState first) {
        this.timeMillis = timeMillis;
        this.config = null;
        this.settings = null;
        this.callback = callback;
        this.controller = controller;
        this.context = context;
        this.first = first;
        this.second = null;
    }
}
