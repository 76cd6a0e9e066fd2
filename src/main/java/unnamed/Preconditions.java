/*
 * Throws IllegalArgumentException with the caller's message, for argument checks.
 */
package unnamed;

public final class Preconditions {
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
