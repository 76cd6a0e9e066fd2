/*
 * Holds a time, the item callback, mutable extra-items, selection and edit states, the list state
 * and two raw item lists, all fixed at construction. The lists are kept as the references passed,
 * with no copy, so changes made to them elsewhere show here. FirstItemsBody and
 * ItemListHeaderBlock carry several fields of the same names and types.
 */
package unnamed;

import java.util.ArrayList;

/** The item list screen's extra items section body. */
public final class ExtraItemsBody {
    public final long time;
    public final ItemListCallback itemAction;
    public final MutableValueState extraItems;
    public final MutableValueState selectionState;
    public final MutableValueState editState;
    public final ItemListState listState;
    public final ArrayList firstItems;
    public final ArrayList secondItems;

    public ExtraItemsBody(long time, ItemListCallback itemAction, MutableValueState extraItems, MutableValueState selectionState, MutableValueState editState, ItemListState listState, ArrayList firstItems, ArrayList secondItems) {
        this.time = time;
        this.itemAction = itemAction;
        this.extraItems = extraItems;
        this.selectionState = selectionState;
        this.editState = editState;
        this.listState = listState;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }
}
