package unnamed;

/** The settings screen's sections, in the order PlayerScreenContent's switch handles them. */
public enum ScreenSection {
    ACCOUNT,
    GENERAL,
    HOME_SCREEN,
    PLAYER,
    STREAMING,
    KIDS_MODE,
    PROFILE,
    NETWORK_CHECKS
}
