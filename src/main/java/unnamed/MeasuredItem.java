package unnamed;

/** An item measured by a lazy layout, as the measuring layout hands it over. */
public interface MeasuredItem {
    int getPlaceablesCount();

    /** Its main-axis size with spacing. */
    int getMainAxisSizeWithSpacings();

    /** The number of lanes it spans. */
    int getSpan();

    Object getParentData(int index);

    long getConstraints();

    boolean isVertical();

    /** Marks it as not scrolled with the visible items. */
    void markNonScrollable();

    /** The packed offset of a placeable. */
    long getOffset(int index);

    /** Its first lane. */
    int getLane();

    void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);

    Object getKey();

    int getIndex();
}
