/*
 * Exposes ThemeSpec.standard as the app-wide default theme through one static constant.
 */
package unnamed;

public abstract class AppConstants {
    public static final ThemeSpec defaultTheme = ThemeSpec.standard;
}
