/*
 * Exposes a single shared instance, standard, which holds no state of its own.
 */
package unnamed;

public final class ThemeSpec {
    public static final ThemeSpec standard = new ThemeSpec();
}
