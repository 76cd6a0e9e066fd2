package unnamed;

public final class ThemeTokens {
    public static int marker;
}
