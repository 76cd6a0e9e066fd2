/*
 * Holds the screen controller, a mutable filter state, a mutable sort state and a variant int. All
 * four are fixed at construction, and there is no timestamp.
 */
package unnamed;

public final class FilterBlock {
    public final ScreenController controller;
    public final MutableValueState filterState;
    public final MutableValueState sortState;
    public final int variant;

    public FilterBlock(ScreenController controller, MutableValueState filterState, MutableValueState sortState, int variant) {
        this.controller = controller;
        this.filterState = filterState;
        this.sortState = sortState;
        this.variant = variant;
    }
}
