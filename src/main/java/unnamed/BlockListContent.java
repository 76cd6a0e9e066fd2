/*
 * Holds a raw list of blocks, an action callback, the content configuration, the settings
 * repository, a title and a mutable subtitle state. Every field is final, so only the value inside
 * the subtitle state can change afterwards.
 */
package unnamed;

import java.util.List;

public final class BlockListContent {
    public final List blocks;
    public final ActionCallback onAction;
    public final ContentConfig config;
    public final AppSettingsRepository settings;
    public final String title;
    public final MutableValueState subtitleState;

    public BlockListContent(List blocks, ActionCallback onAction, ContentConfig config, AppSettingsRepository settings, String title, MutableValueState subtitleState) {
        this.blocks = blocks;
        this.onAction = onAction;
        this.config = config;
        this.settings = settings;
        this.title = title;
        this.subtitleState = subtitleState;
    }
}
