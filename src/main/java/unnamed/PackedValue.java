package unnamed;

/** A value packed into one long; equal when the longs are equal. */
public final class PackedValue {
    public static boolean equalsValue(long a, long b) {
        return a == b;
    }
}
