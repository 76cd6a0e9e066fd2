/*
 * Holds, fixed at construction, a time, the list's config and provider, a header callback and an
 * item callback, two raw item lists, a mutable extra-items state, a coroutine scope, mutable
 * expanded and filter states, and a query state. The lists are stored as the references passed,
 * not copied.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/** The item list screen's header block. */
public final class ItemListHeaderBlock {
    public final long time;
    public final ItemListConfig config;
    public final ItemListProvider provider;
    /**
     * headerAction and itemAction share one type, as do firstItems and secondItems, so only the
     * order of the twelve constructor arguments keeps each pair apart.
     */
    public final ItemListCallback headerAction;
    public final ArrayList firstItems;
    public final ArrayList secondItems;
    public final MutableValueState extraItems;
    public final CoroutineScope scope;
    public final MutableValueState expandedState;
    public final MutableValueState filterState;
    public final ValueState queryState;
    public final ItemListCallback itemAction;

    public ItemListHeaderBlock(long time, ItemListConfig config, ItemListProvider provider, ItemListCallback headerAction, ArrayList firstItems, ArrayList secondItems, MutableValueState extraItems, CoroutineScope scope, MutableValueState expandedState, MutableValueState filterState, ValueState queryState, ItemListCallback itemAction) {
        this.time = time;
        this.config = config;
        this.provider = provider;
        this.headerAction = headerAction;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.extraItems = extraItems;
        this.scope = scope;
        this.expandedState = expandedState;
        this.filterState = filterState;
        this.queryState = queryState;
        this.itemAction = itemAction;
    }
}
