/*
 * Fills a lazy list by adding blocks to the LazyContentScope it is invoked with. A header block
 * always comes first and receives nearly all the captured state and callbacks. Up to three
 * sections follow, for firstItems, secondItems and the current extraItems value. Each section is a
 * shared static header plus a body block built from the captured lists and states. The two fixed
 * lists are captured at construction, while extraItems is a state read again on every invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LazyItemsContent implements UnaryFunction {
    public final ArrayList firstItems;
    public final ArrayList secondItems;
    /**
     * Passed unchanged to the header block and to every body block.
     */
    public final long time;
    public final ItemListConfig config;
    public final ItemListProvider provider;
    public final ItemListCallback headerAction;
    /**
     * Holds a List and is read on every invoke, so the third section can appear or vanish between
     * invocations while the other two lists stay fixed.
     */
    public final MutableValueState extraItems;
    public final CoroutineScope scope;
    public final MutableValueState expandedState;
    public final MutableValueState filterState;
    public final ValueState queryState;
    public final ItemListCallback itemAction;
    public final ItemListState listState;
    public final MutableValueState selectionState;
    public final MutableValueState editState;

    public LazyItemsContent(ArrayList firstItems, ArrayList secondItems, long time, ItemListConfig config, ItemListProvider provider, ItemListCallback headerAction, MutableValueState extraItems, CoroutineScope scope, MutableValueState expandedState, MutableValueState filterState, MutableValueState queryState, ItemListCallback itemAction, ItemListState listState, MutableValueState selectionState, MutableValueState editState) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.time = time;
        this.config = config;
        this.provider = provider;
        this.headerAction = headerAction;
        this.extraItems = extraItems;
        this.scope = scope;
        this.expandedState = expandedState;
        this.filterState = filterState;
        this.queryState = queryState;
        this.itemAction = itemAction;
        this.listState = listState;
        this.selectionState = selectionState;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a LazyContentScope, otherwise the cast throws ClassCastException.
        LazyContentScope listScope = (LazyContentScope) receiver;
        // The header block is always emitted first, whatever the list contents.
        LazyContentScope.addItem(listScope, null, new ComposableBlock(479300009, true, new ItemListHeaderBlock(this.time, this.config, this.provider, this.headerAction, this.firstItems, this.secondItems, this.extraItems, this.scope, this.expandedState, this.filterState, this.queryState, this.itemAction)), 3);
        // Each later section emits its static header and then its body, and only when its list is
        // non-empty. The secondItems body also receives firstItems.
        if (!this.firstItems.isEmpty()) {
            LazyContentScope.addItem(listScope, null, ItemListHeaders.firstItemsHeader, 3);
            LazyContentScope.addItem(listScope, null, new ComposableBlock(-467152005, true, new FirstItemsBody(this.firstItems, this.listState, this.time, this.selectionState, this.itemAction, this.editState)), 3);
        }
        if (!this.secondItems.isEmpty()) {
            LazyContentScope.addItem(listScope, null, ItemListHeaders.secondItemsHeader, 3);
            LazyContentScope.addItem(listScope, null, new ComposableBlock(-1274822350, true, new SecondItemsBody(this.secondItems, this.listState, this.time, this.selectionState, this.firstItems, this.itemAction, this.editState)), 3);
        }
        // The header block also receives extraItems, so its current value decides here whether the
        // third section is emitted.
        if (!((List) this.extraItems.getValue()).isEmpty()) {
            LazyContentScope.addItem(listScope, null, ItemListHeaders.extraItemsHeader, 3);
            LazyContentScope.addItem(listScope, null, new ComposableBlock(868661811, true, new ExtraItemsBody(this.time, this.itemAction, this.extraItems, this.selectionState, this.editState, this.listState, this.firstItems, this.secondItems)), 3);
        }
        // The result carries no data. The blocks are only registered through addItem calls on
        // listScope.
        return UnitValue.instance;
    }
}
