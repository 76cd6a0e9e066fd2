/*
 * Holds what a settings summary block reads: the settings repository, the content config and a
 * time.
 */
package unnamed;

public final class SummaryBlock {
    public final AppSettingsRepository settings;
    public final ContentConfig config;
    public final long timeMillis;

    public SummaryBlock(AppSettingsRepository settings, ContentConfig config, long timeMillis) {
        this.settings = settings;
        this.config = config;
        this.timeMillis = timeMillis;
    }
}
