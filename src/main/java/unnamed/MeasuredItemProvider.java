package unnamed;

/** Measures the lazy layout's items on demand. */
public interface MeasuredItemProvider {
    MeasuredItem getAndMeasure(int index, int lane, int span, long constraints);
}
