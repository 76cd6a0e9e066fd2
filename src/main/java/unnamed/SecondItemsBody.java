/*
 * Bundles what the item list screen's second section body needs: both item lists, the list state,
 * a time, the selection and edit states, and the item callback.
 */
package unnamed;

import java.util.ArrayList;

/** The item list screen's second section body. */
public final class SecondItemsBody {
    public final ArrayList secondItems;
    public final ItemListState listState;
    public final long time;
    public final MutableValueState selectionState;
    public final ArrayList firstItems;
    public final ItemListCallback itemAction;
    public final MutableValueState editState;

    /**
     * Keeps the lists it is passed rather than copies, so later changes to them show through here.
     */
    public SecondItemsBody(ArrayList secondItems, ItemListState listState, long time, MutableValueState selectionState, ArrayList firstItems, ItemListCallback itemAction, MutableValueState editState) {
        this.secondItems = secondItems;
        this.listState = listState;
        this.time = time;
        this.selectionState = selectionState;
        this.firstItems = firstItems;
        this.itemAction = itemAction;
        this.editState = editState;
    }
}
