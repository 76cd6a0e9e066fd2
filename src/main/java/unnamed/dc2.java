package unnamed;

/** Measures the lazy layout's items on demand. */
public interface dc2 {
    cc2 e(int index, int lane, int span, long constraints);
}
