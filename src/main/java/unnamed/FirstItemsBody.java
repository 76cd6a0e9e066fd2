/*
 * Holds the first raw item list, the list state, a time, the selection and edit states and the
 * item callback, all fixed at construction. The list is stored as the reference passed, not
 * copied, so later changes to it are seen through this body.
 */
package unnamed;

import java.util.ArrayList;

/** The item list screen's first section body. */
public final class FirstItemsBody {
    public final ArrayList firstItems;
    public final ItemListState listState;
    public final long time;
    public final MutableValueState selectionState;
    public final ItemListCallback itemAction;
    public final MutableValueState editState;

    public FirstItemsBody(ArrayList firstItems, ItemListState listState, long time, MutableValueState selectionState, ItemListCallback itemAction, MutableValueState editState) {
        this.firstItems = firstItems;
        this.listState = listState;
        this.time = time;
        this.selectionState = selectionState;
        this.itemAction = itemAction;
        this.editState = editState;
    }
}
