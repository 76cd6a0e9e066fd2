package unnamed;

/** A packed int offset: x in the high 32 bits, y in the low. */
public final class p12 {
    public final long a;

    public p12(long a) {
        this.a = a;
    }

    /** Packs x and y; mask bit 0 takes x from packed instead, bit 1 takes y. */
    public static long a(int x, int y, int mask, long packed) {
        if ((mask & 1) != 0) {
            x = (int) (packed >> 32);
        }
        if ((mask & 2) != 0) {
            y = (int) packed;
        }
        return ((long) x << 32) | (y & 4294967295L);
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static long c(long first, long second) {
        return a(((int) (first >> 32)) - ((int) (second >> 32)), ((int) first) - ((int) second), 0, 0);
    }

    public static long d(long first, long second) {
        return a(((int) (first >> 32)) + ((int) (second >> 32)), ((int) first) + ((int) second), 0, 0);
    }
}
