package unnamed;

/** Packed layout constraints. */
public final class yf0 {
    public final long a;

    public yf0(long a) {
        this.a = a;
    }
}
