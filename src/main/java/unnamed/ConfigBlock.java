/*
 * Holds a timestamp in milliseconds, the content configuration, the settings repository and a
 * value state, each set once by the constructor.
 */
package unnamed;

public final class ConfigBlock {
    public final long timeMillis;
    public final ContentConfig config;
    public final AppSettingsRepository settings;
    public final ValueState state;

    public ConfigBlock(long timeMillis, ContentConfig config, AppSettingsRepository settings, ValueState state) {
        this.timeMillis = timeMillis;
        this.config = config;
        this.settings = settings;
        this.state = state;
    }
}
