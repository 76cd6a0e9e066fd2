package unnamed;

/** An item measured by a lazy layout, as the measuring layout hands it over. */
public interface cc2 {
    /** The number of its placeables. */
    int a();

    /** Its main-axis size with spacing. */
    int b();

    /** The number of lanes it spans. */
    int c();

    /** The parent data of a placeable. */
    Object d(int index);

    /** The packed constraints it was measured with. */
    long e();

    boolean f();

    /** Marks it as not scrolled with the visible items. */
    void g();

    /** The packed offset of a placeable. */
    long h(int index);

    /** Its first lane. */
    int i();

    /** Positions it. */
    void j(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);

    Object getKey();

    int getIndex();
}
