package unnamed;

/** Padding after a modifier: horizontal on left and right, vertical on top and bottom. */
public final class Paddings implements UiModifier {
    private final UiModifier base;
    private final float horizontal;
    private final float vertical;

    private Paddings(UiModifier base, float horizontal, float vertical) {
        this.base = base;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static UiModifier symmetric(UiModifier base, float horizontal, float vertical) {
        return new Paddings(base, horizontal, vertical);
    }

    /** Mask bit 0: horizontal defaulted to 0. */
    public static UiModifier symmetricWithDefaults(UiModifier base, float horizontal, float vertical, int mask) {
        return symmetric(base, (mask & 1) != 0 ? 0.0f : horizontal, vertical);
    }

    public String toString() {
        return base + ".padding(" + horizontal + ", " + vertical + ")";
    }
}
