package unnamed;

/** The settings screen's content configuration, handed to its blocks. */
public final class ContentConfig {
}
