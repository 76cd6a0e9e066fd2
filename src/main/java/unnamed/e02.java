package unnamed;

public final class e02 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
