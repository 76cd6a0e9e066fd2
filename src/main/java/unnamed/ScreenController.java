package unnamed;

/** The settings screen's controller, handed to its blocks. */
public final class ScreenController {
}
