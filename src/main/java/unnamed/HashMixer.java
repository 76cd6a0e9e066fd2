package unnamed;

public final class HashMixer {
    /** Folds value's hash into acc, then multiplies by factor. */
    public static int mixLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
