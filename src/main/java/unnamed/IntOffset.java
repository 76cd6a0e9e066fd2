package unnamed;

/** A packed int offset: x in the high 32 bits, y in the low. */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Packs x and y; mask bit 0 takes x from packed instead, bit 1 takes y. */
    public static long copy(int x, int y, int mask, long packed) {
        if ((mask & 1) != 0) {
            x = (int) (packed >> 32);
        }
        if ((mask & 2) != 0) {
            y = (int) packed;
        }
        return ((long) x << 32) | (y & 4294967295L);
    }

    public static long minus(long first, long second) {
        return copy(((int) (first >> 32)) - ((int) (second >> 32)), ((int) first) - ((int) second), 0, 0);
    }

    public static long plus(long first, long second) {
        return copy(((int) (first >> 32)) + ((int) (second >> 32)), ((int) first) + ((int) second), 0, 0);
    }
}
