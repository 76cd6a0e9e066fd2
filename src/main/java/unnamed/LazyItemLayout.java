/*
 * Tracks animation state for each item key of a lane-based lazy layout across measure passes.
 * onMeasured compares the newly measured items with itemMap and with the key-to-index map of the
 * previous call. It then creates, refreshes or drops ItemInfo entries, shifts stored offsets by
 * the scroll delta, and starts placement, appearance or fade-out animations. Items that got an
 * entry this pass but had a different previous index get starting offsets stacked past minOffset
 * or maxOffset with advanceLanes. Keys still in the data but not measured are remeasured,
 * positioned and spliced into the caller's items list so their animations can run on. Disappearing
 * animations sit in activeNodes, which computeBounds reads, and the listener's draw is invalidated
 * whenever that list changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LazyItemLayout {
    /**
     * Key-to-index map from the latest onMeasured call. The next call reads it as the previous
     * map: a key missing from it is a new item, and a key found at another index is a moved one.
     */
    public KeyIndexMap keyToIndex;
    /**
     * Index of the first measured item from the latest onMeasured call, or 0 when items was empty.
     * Reused items are split against the value from the call before, and reattached items against
     * the current one.
     */
    public int lastIndex;
    /**
     * May be null. When set, its invalidateDraw is called each time activeNodes gains or loses an
     * animation in onMeasured.
     */
    public DisappearingItemsNode listener;
    /**
     * Maps an item key to its ItemInfo, whose animations array has one optional ItemAnimation per
     * slot, indexed like item.getOffset. Entries outlive onMeasured calls until removeInfoForKey
     * or reset drops them.
     */
    public final MutableScatterMap<Object, Object> itemMap;
    /**
     * Scratch set used only inside onMeasured. It is filled with every key of itemMap, loses each
     * key that was measured, and is cleared at the end of the call.
     */
    public final MutableScatterSet<Object> removedKeys;
    /**
     * Scratch list, emptied at the end of onMeasured, together with the three lists below. The two
     * reused lists hold measured items that just got an entry and whose previous index differs.
     * They are split by whether that previous index was below the previous lastIndex.
     */
    public final ArrayList reusedBefore;
    public final ArrayList reusedAfter;
    /**
     * The two reattached lists hold remeasured items for keys that are still in the new map but
     * were not measured this pass. They are split by new index against the current lastIndex, then
     * positioned and added to items.
     */
    public final ArrayList reattachedBefore;
    public final ArrayList reattachedAfter;
    /**
     * Animations that are disappearing and still drawn. Entries are added when a fade-out leaves a
     * slot disappearing, and removed when the disappearance finishes or the key reappears.
     */
    public final ArrayList activeNodes;
    /**
     * Built once in the constructor around this object, so the same element instance is kept for
     * the object's lifetime.
     */
    public final ModifierElement itemsCallback;

    public LazyItemLayout() {
        this.itemMap = new MutableScatterMap<>();
        removedKeys = new MutableScatterSet<>();
        reusedBefore = new ArrayList<>();
        reusedAfter = new ArrayList<>();
        reattachedBefore = new ArrayList<>();
        reattachedAfter = new ArrayList<>();
        activeNodes = new ArrayList<>();
        itemsCallback = new DisappearingItemsElement(this);
    }

    /**
     * Each non-null animation gets its start from target combined with the difference between
     * item.getOffset of its own slot and item.getOffset(0).
     */
    public static void setInitialOffsets(MeasuredItem item, int mainAxisOffset, ItemInfo info) {
        long firstOffset = item.getOffset(0);
        // For a vertical item only the y half is replaced by mainAxisOffset, otherwise only the x
        // half. The other half is kept from firstOffset, so the cross-axis position is unchanged.
        long target = (item.isVertical() ? IntOffset.copy(0, mainAxisOffset, 1, firstOffset) : IntOffset.copy(mainAxisOffset, 0, 2, firstOffset));
        ItemAnimation[] animations = info.animations;
        int length = animations.length;
        for (int index = 0; index < length; index++) {
            ItemAnimation animation = animations[index];
            if (animation != null) {
                // Example: a vertical item with slot 0 at (5, 100), slot 1 at (5, 130) and
                // mainAxisOffset -40 gives a target of (5, -40). Slot 1 then gets (5, -10), so the
                // slots keep their spacing.
                animation.finalOffset = IntOffset.plus(target, IntOffset.minus(item.getOffset(index), firstOffset));
            }
        }
    }

    // adds the item's size to every lane it spans and returns the largest lane offset
    public static int advanceLanes(int[] laneOffsets, MeasuredItem item) {
        // For laneOffsets {0, 10, 4} and an item with lane 1, span 2 and main-axis size 5, lanes 1
        // and 2 become 15 and 9, and 15 is returned. A span of zero lanes returns 0. A span past
        // the end of the array throws ArrayIndexOutOfBoundsException.
        int lane = item.getLane();
        int end = item.getSpan() + lane;
        int max = 0;
        for (; lane < end; lane++) {
            max = Math.max(max, laneOffsets[lane] += item.getMainAxisSizeWithSpacings());
        }
        return max;
    }

    /**
     * Returns null for an unknown key. For a known key, an index outside its animations array
     * throws ArrayIndexOutOfBoundsException.
     */
    public final ItemAnimation getAnimation(int index, Object key) {
        ItemInfo info = (ItemInfo) this.itemMap.get(key);
        if (info != null) {
            return info.animations[index];
        }
        return null;
    }

    /**
     * Unknown keys are ignored. Otherwise the entry leaves itemMap first, and release() is then
     * called on each non-null animation in it.
     */
    public final void removeInfoForKey(Object key) {
        ItemInfo info = (ItemInfo) this.itemMap.remove(key);
        if (info != null) {
            ItemAnimation[] animations = info.animations;
            int length = animations.length;
            for (int i = 0; i < length; i++) {
                ItemAnimation animation = animations[i];
                if (animation != null) {
                    animation.release();
                }
            }
        }
    }

    /**
     * The item's key must already be in itemMap, because info.animations is read without a null
     * check. onMeasured calls this only after an entry for the key exists.
     */
    public final void startPlacementAnimations(MeasuredItem item, boolean isReattached) {
        ItemInfo info = (ItemInfo) itemMap.get(item.getKey());
        int index = 0;
        for (ItemAnimation animation : info.animations) {
            if (animation != null) {
                long target = item.getOffset(index);
                long current = animation.finalOffset;
                // No animation starts when the stored offset equals the constant, already equals
                // target, or animation.placementSpec is null. animation.finalOffset is set to target
                // in every case, so the next call compares against this placement.
                if (!PackedValue.equalsValue(current, 9223372034707292159L) && !PackedValue.equalsValue(current, target)) {
                    // delta is how far the slot moved since the stored placement. Subtracting it
                    // from the current placementDelta makes the item start where it was drawn
                    // before. Example: stored (0, 100), target (0, 60) and placementDelta (0, 0)
                    // give a delta of (0, -40) and a start of (0, 40).
                    long delta = IntOffset.minus(target, current);
                    FiniteAnimationSpec spec = animation.placementSpec;
                    if (spec != null) {
                        IntOffset offset = (IntOffset) animation.placementDelta.getValue();
                        long startOffset = IntOffset.minus(offset.packedValue, delta);
                        animation.setPlacementDelta(startOffset);
                        animation.setPlacementInProgress(true);
                        animation.movesReattachedItem = isReattached;
                        // Runs in the animation's own coroutine scope rather than the layout's,
                        // with the computed start offset and the placement spec.
                        BuildersKt.launch(animation.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlacementAnimation(animation, spec, startOffset, null));
                    }
                }
                animation.finalOffset = target;
            }
            index++;
        }
    }

    /**
     * Returns two packed ints. Each half is the largest position plus layer size over active nodes
     * that have a layer. Example: finalOffset with halves 10 and 20 and layer.size with halves 100
     * and 50 gives halves 110 and 70. Starting from 0 keeps both halves at 0 or above.
     */
    public final long computeBounds() {
        ArrayList nodes = this.activeNodes;
        int size = nodes.size();
        long bounds = 0;
        for (int i = 0; i < size; i++) {
            ItemAnimation animation = (ItemAnimation) nodes.get(i);
            GraphicsLayer layer = animation.layer;
            if (layer != null) {
                // Each half keeps its own running maximum, so the widest and the tallest nodes may
                // come from different animations.
                int width = Math.max((int) (bounds >> 32), (int) (animation.finalOffset >> 32) + ((int) (layer.size >> 32)));
                bounds = (Math.max((int) (bounds & 4294967295L), (int) (animation.finalOffset & 4294967295L) + ((int) (4294967295L & layer.size))) & 4294967295L) | ((long) width << 32);
            }
        }
        return bounds;
    }

    /**
     * Reconciles itemMap with one measure pass and may prepend and append remeasured items to
     * items, which the caller then sees too. The steps are: return early through reset when
     * nothing animates, mark every known key as removed, update entries for the measured items,
     * give reused items offscreen starting offsets, remeasure or fade out the keys that were not
     * measured, position the reattached items, and finally splice them in and clear the scratch
     * state.
     */
    public final void onMeasured(int scrollDelta, int layoutWidth, int layoutHeight, ArrayList items, KeyIndexMap newKeyToIndex, MeasuredItemProvider itemProvider, boolean isVertical, boolean isLookingAhead, int laneCount, boolean hasLookaheadOccurred, int minOffset, int maxOffset, CoroutineScope scope, GraphicsContext graphicsContext) {
        // On the first call the previous map is null. No measured item then counts as new or
        // reused, and no unmeasured key is dropped for keeping its index.
        KeyIndexMap previousKeyToIndex = this.keyToIndex;
        this.keyToIndex = newKeyToIndex;
        int size = items.size();
        boolean hasAnimatedItem = false;
        // The outer loop stops after the first item that has any AnimationSpecs parent data,
        // because one is enough to keep tracking.
        for (int index = 0; index < size && !hasAnimatedItem; index++) {
            MeasuredItem item = (MeasuredItem) items.get(index);
            int count = item.getPlaceablesCount();
            for (int n = 0; n < count; n++) {
                if (item.getParentData(n) instanceof AnimationSpecs) {
                    hasAnimatedItem = true;
                    break;
                }
            }
        }
        // With no animated item and no stored entry there is nothing to track. keyToIndex is
        // already replaced, and reset returns at once because itemMap is empty.
        if (!hasAnimatedItem && itemMap.isEmpty()) {
            reset();
            return;
        }
        // The previous lastIndex is saved before it is overwritten, because reused items are split
        // against the old value.
        int previousLastIndex = this.lastIndex;
        MeasuredItem firstItem = (MeasuredItem) CollectionsKt.firstOrNull(items);
        this.lastIndex = firstItem != null ? firstItem.getIndex() : 0;
        // Packs scrollDelta into the main-axis half of an offset: the low 32 bits when vertical,
        // the high 32 bits otherwise. Masking keeps a negative vertical delta out of the high
        // half.
        long scrollOffset = isVertical ? scrollDelta & 4294967295L : (long) scrollDelta << 32;
        // Entries are updated on lookahead passes, or on every pass when no lookahead has
        // happened. A main pass after a lookahead skips refreshing existing entries and skips the
        // reused-item offsets.
        boolean shouldAnimate = isLookingAhead || !hasLookaheadOccurred;
        // every known key counts as removed until it shows up among the items
        Object[] knownKeys = itemMap.keys;
        long[] knownMetadata = itemMap.metadata;
        // Walks the map's metadata in groups of eight slots. Groups before the last read eight
        // slots and the last group reads seven, since the count expression gives 8 - 1 when group
        // equals lastGroup. A slot byte below 128 marks a stored key.
        int lastGroup = knownMetadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = knownMetadata[group];
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int n = 0; n < count; n++) {
                        if ((255 & slots) < 128) {
                            this.removedKeys.add(knownKeys[(group << 3) + n]);
                        }
                        // The shift moves the next slot's byte into the low eight bits for the
                        // test above.
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group != lastGroup) {
                    group++;
                } else {
                    break;
                }
            }
        }
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            MeasuredItem item = (MeasuredItem) items.get(index);
            // A key seen in items is taken out of removedKeys. An item with no AnimationSpecs part
            // also loses any entry it had.
            this.removedKeys.remove(item.getKey());
            int count = item.getPlaceablesCount();
            boolean hasAnimation = false;
            for (int n = 0; n < count; n++) {
                if (item.getParentData(n) instanceof AnimationSpecs) {
                    hasAnimation = true;
                    break;
                }
            }
            if (!hasAnimation) {
                removeInfoForKey(item.getKey());
            } else {
                ItemInfo info = (ItemInfo) itemMap.get(item.getKey());
                // previousIndex is -1 both on the first call and for keys absent from the old map.
                // isNewItem is true only in the second case.
                int previousIndex = previousKeyToIndex != null ? previousKeyToIndex.getIndex(item.getKey()) : -1;
                boolean isNewItem = previousIndex == -1 && previousKeyToIndex != null;
                if (info == null) {
                    ItemInfo newInfo = new ItemInfo(this);
                    ItemInfo.updateAnimations(newInfo, item, scope, graphicsContext, minOffset, maxOffset);
                    itemMap.set(item.getKey(), newInfo);
                    // A fresh entry with a known but different previous index is a reused item,
                    // and its starting offsets are set later. Example: with a previous lastIndex
                    // of 10, a previous index of 3 puts it in reusedBefore and 12 puts it in
                    // reusedAfter.
                    if (item.getIndex() != previousIndex && previousIndex != -1) {
                        if (previousIndex < previousLastIndex) {
                            this.reusedBefore.add(item);
                        } else {
                            this.reusedAfter.add(item);
                        }
                    } else {
                        // Otherwise the item starts at its own measured main-axis position. The
                        // next placement compares against this, and only a key absent from the old
                        // map animates its appearance.
                        long offset = item.getOffset(0);
                        setInitialOffsets(item, (int) (item.isVertical() ? offset & 4294967295L : offset >> 32), newInfo);
                        if (isNewItem) {
                            for (ItemAnimation animation : newInfo.animations) {
                                if (animation != null) {
                                    animation.animateAppearance();
                                }
                            }
                        }
                    }
                } else if (shouldAnimate) {
                    // An existing entry is refreshed and shifted by the scroll offset before
                    // placement, unless it holds the constant that startPlacementAnimations skips.
                    // Scrolling alone therefore gives no movement. Example: a stored (0, 100) with
                    // a vertical scroll of 20 becomes (0, 120), and an item measured at (0, 120)
                    // starts nothing.
                    ItemInfo.updateAnimations(info, item, scope, graphicsContext, minOffset, maxOffset);
                    for (ItemAnimation animation : info.animations) {
                        if (animation != null && !PackedValue.equalsValue(animation.finalOffset, 9223372034707292159L)) {
                            animation.finalOffset = IntOffset.plus(animation.finalOffset, scrollOffset);
                        }
                    }
                    // A key missing from the old map that still has an entry was fading out. Its
                    // disappearing slots leave activeNodes before appearing again.
                    if (isNewItem) {
                        for (ItemAnimation animation : info.animations) {
                            if (animation != null) {
                                if (animation.isDisappearing()) {
                                    this.activeNodes.remove(animation);
                                    DisappearingItemsNode currentListener = this.listener;
                                    if (currentListener != null) {
                                        currentListener.invalidateDraw();
                                    }
                                }
                                animation.animateAppearance();
                            }
                        }
                    }
                    startPlacementAnimations(item, false);
                }
            }
        }
        // One running offset per lane, shared by the four stacking passes below and zeroed between
        // them.
        int[] laneOffsets = new int[laneCount];
        if (shouldAnimate && previousKeyToIndex != null) {
            if (!this.reusedBefore.isEmpty()) {
                ArrayList before = this.reusedBefore;
                if (before.size() > 1) {
                    // Sorted by previous index through comparator variant 2. The order decides
                    // which item is stacked closest to minOffset.
                    CollectionsKt.sortWith(before, new KeyIndexComparator(previousKeyToIndex, 2));
                }
                int beforeCount = before.size();
                for (int index = 0; index < beforeCount; index++) {
                    MeasuredItem item = (MeasuredItem) before.get(index);
                    // Stacks outward from minOffset. With minOffset 0 and single-lane items of size
                    // 40 then 30, the offsets are -40 and -70.
                    int offset = minOffset - advanceLanes(laneOffsets, item);
                    ItemInfo info = (ItemInfo) itemMap.get(item.getKey());
                    // startPlacementAnimations then compares this start with the measured slot,
                    // and launches a placement animation when they differ and a spec exists.
                    setInitialOffsets(item, offset, info);
                    startPlacementAnimations(item, false);
                }
                Arrays.fill(laneOffsets, 0, laneCount, 0);
            }
            if (!this.reusedAfter.isEmpty()) {
                ArrayList after = this.reusedAfter;
                if (after.size() > 1) {
                    CollectionsKt.sortWith(after, new KeyIndexComparator(previousKeyToIndex, 0));
                }
                int afterCount = after.size();
                for (int index = 0; index < afterCount; index++) {
                    MeasuredItem item = (MeasuredItem) after.get(index);
                    // Stacks from maxOffset. With maxOffset 500 and single-lane items of size 40
                    // then 30, laneEnd is 540 then 570, and the offsets are 500 then 540.
                    int laneEnd = advanceLanes(laneOffsets, item) + maxOffset;
                    int offset = laneEnd - item.getMainAxisSizeWithSpacings();
                    ItemInfo info = (ItemInfo) itemMap.get(item.getKey());
                    setInitialOffsets(item, offset, info);
                    startPlacementAnimations(item, false);
                }
                Arrays.fill(laneOffsets, 0, laneCount, 0);
            }
        }
        // keys that did not show up are either still needed elsewhere or animate out
        Object[] removedKeysArray = this.removedKeys.elements;
        long[] removedMetadata = this.removedKeys.metadata;
        int lastRemovedGroup = removedMetadata.length - 2;
        if (lastRemovedGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = removedMetadata[group];
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    int count = 8 - ((~(group - lastRemovedGroup)) >>> 31);
                    for (int n = 0; n < count; n++) {
                        if ((slots & 255) < 128) {
                            Object key = removedKeysArray[(group << 3) + n];
                            ItemInfo info = (ItemInfo) itemMap.get(key);
                            if (info != null) {
                                // -1 means the key is no longer in the new data; any other value
                                // means it exists but was not measured.
                                int newIndex = newKeyToIndex.getIndex(key);
                                // Clamps the stored lanes before the item is rebuilt. With
                                // laneCount 2, span 3 and lane 1, span becomes 2 and lane 0.
                                info.span = Math.min(laneCount, info.span);
                                info.lane = Math.min(laneCount - info.span, info.lane);
                                // The key is still in newKeyToIndex but was not measured, so the
                                // item is rebuilt. Its entry is dropped only if no placement
                                // animation is in progress and its index is unchanged. Otherwise the item is
                                // reattached before or after lastIndex.
                                if (newIndex != -1) {
                                    // Remeasured with the clamped lane and span and the
                                    // constraints stored in the entry, then marked non-scrollable.
                                    MeasuredItem item = itemProvider.getAndMeasure(newIndex, info.lane, info.span, info.constraints.packedValue);
                                    item.markNonScrollable();
                                    boolean isAnimating = false;
                                    for (ItemAnimation animation : info.animations) {
                                        if (animation != null && ((Boolean) animation.placementInProgress.getValue()).booleanValue()) {
                                            isAnimating = true;
                                            break;
                                        }
                                    }
                                    // On the first call previousKeyToIndex is null, so this test
                                    // fails and the item is always reattached.
                                    if (!isAnimating && previousKeyToIndex != null && newIndex == previousKeyToIndex.getIndex(key)) {
                                        removeInfoForKey(key);
                                    } else {
                                        info.updateAnimations(item, scope, graphicsContext, minOffset, maxOffset, info.crossAxisOffset);
                                        // Split by new index against this pass's first measured
                                        // index. Example: with lastIndex 10, a new index of 4 is
                                        // reattached before the list and 15 after it.
                                        if (newIndex < this.lastIndex) {
                                            this.reattachedBefore.add(item);
                                        } else {
                                            this.reattachedAfter.add(item);
                                        }
                                    }
                                } else {
                                    // The key is gone. Disappearing slots keep the entry, and
                                    // slots whose disappearance finished are dropped at once. The
                                    // rest may start a fade-out with animation.fadeOutSpec and join
                                    // activeNodes if they then disappear; if not, they are dropped.
                                    // The entry goes when no slot keeps it.
                                    boolean keepInfo = false;
                                    int slot = 0;
                                    for (ItemAnimation animation : info.animations) {
                                        if (animation != null) {
                                            if (animation.isDisappearing()) {
                                                keepInfo = true;
                                            } else if (((Boolean) animation.disappearanceFinished.getValue()).booleanValue()) {
                                                animation.release();
                                                info.animations[slot] = null;
                                                this.activeNodes.remove(animation);
                                                DisappearingItemsNode currentListener = this.listener;
                                                if (currentListener != null) {
                                                    currentListener.invalidateDraw();
                                                }
                                            } else {
                                                GraphicsLayer layer = animation.layer;
                                                if (layer != null) {
                                                    FiniteAnimationSpec spec = animation.fadeOutSpec;
                                                    if (!animation.isDisappearing() && spec != null) {
                                                        animation.setDisappearing(true);
                                                        BuildersKt.launch(animation.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeAnimation(animation, spec, layer, null, 15));
                                                    }
                                                }
                                                if (animation.isDisappearing()) {
                                                    this.activeNodes.add(animation);
                                                    DisappearingItemsNode currentListener = this.listener;
                                                    if (currentListener != null) {
                                                        currentListener.invalidateDraw();
                                                    }
                                                    keepInfo = true;
                                                } else {
                                                    animation.release();
                                                    info.animations[slot] = null;
                                                }
                                            }
                                        }
                                        // slot follows the array position so that clearing
                                        // info.animations[slot] nulls the same animation being
                                        // read.
                                        slot++;
                                    }
                                    if (!keepInfo) {
                                        removeInfoForKey(key);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group != lastRemovedGroup) {
                    group++;
                } else {
                    break;
                }
            }
        }
        // Before-items stack toward lower offsets from startOffset. On lookahead passes this is
        // the first measured item's main-axis position, otherwise the entry's layoutMinOffset.
        // Example: startOffset 0 and single-lane sizes 40 then 30 give positions -40 and -70.
        if (!this.reattachedBefore.isEmpty()) {
            ArrayList before = this.reattachedBefore;
            if (before.size() > 1) {
                CollectionsKt.sortWith(before, new KeyIndexComparator(newKeyToIndex, 3));
            }
            int beforeCount = before.size();
            for (int index = 0; index < beforeCount; index++) {
                MeasuredItem item = (MeasuredItem) before.get(index);
                ItemInfo info = (ItemInfo) itemMap.get(item.getKey());
                int laneOffset = advanceLanes(laneOffsets, item);
                int startOffset;
                if (isLookingAhead) {
                    // items is non-empty here: an empty list sets lastIndex to 0, and no new index
                    // below 0 can reach reattachedBefore.
                    MeasuredItem first = (MeasuredItem) CollectionsKt.first(items);
                    long firstOffset = first.getOffset(0);
                    startOffset = (int) (first.isVertical() ? firstOffset & 4294967295L : firstOffset >> 32);
                } else {
                    startOffset = info.layoutMinOffset;
                }
                item.position(startOffset - laneOffset, info.crossAxisOffset, layoutWidth, layoutHeight);
                if (shouldAnimate) {
                    startPlacementAnimations(item, true);
                }
            }
            Arrays.fill(laneOffsets, 0, laneCount, 0);
        }
        if (!this.reattachedAfter.isEmpty()) {
            ArrayList after = this.reattachedAfter;
            if (after.size() > 1) {
                // Ordered by new index with comparator variant 1 before stacking outward from
                // layoutMaxOffset.
                CollectionsKt.sortWith(after, new KeyIndexComparator(newKeyToIndex, 1));
            }
            int afterCount = after.size();
            for (int index = 0; index < afterCount; index++) {
                MeasuredItem item = (MeasuredItem) after.get(index);
                ItemInfo info = (ItemInfo) itemMap.get(item.getKey());
                int laneOffset = advanceLanes(laneOffsets, item);
                // Example: layoutMaxOffset 500 and single-lane sizes 40 then 30 give laneOffset 40
                // then 70, so the positions are 500 and 540.
                item.position(info.layoutMaxOffset - item.getMainAxisSizeWithSpacings() + laneOffset, info.crossAxisOffset, layoutWidth, layoutHeight);
                if (shouldAnimate) {
                    startPlacementAnimations(item, true);
                }
            }
        }
        // Before-items were stacked outward, so the first in the list is closest to startOffset.
        // Reversing them makes the prepended run go from the lowest position up to the measured
        // items.
        Collections.reverse(this.reattachedBefore);
        items.addAll(0, this.reattachedBefore);
        items.addAll(this.reattachedAfter);
        // Only the scratch collections are emptied. itemMap, activeNodes, keyToIndex and lastIndex
        // carry over to the next call.
        this.reusedBefore.clear();
        this.reusedAfter.clear();
        this.reattachedBefore.clear();
        this.reattachedAfter.clear();
        this.removedKeys.clear();
    }

    /**
     * Does nothing while itemMap is empty. Otherwise it calls release() on every animation of every
     * entry, then empties itemMap. activeNodes and keyToIndex are left as they are.
     */
    public final void reset() {
        if (itemMap.isNotEmpty()) {
            Object[] values = itemMap.values;
            long[] metadata = itemMap.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                        int count = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int n = 0; n < count; n++) {
                            if ((255 & slots) < 128) {
                                // Same group walk as in onMeasured, but it reads the values array
                                // to reach each entry's animations.
                                for (ItemAnimation animation : ((ItemInfo) values[(group << 3) + n]).animations) {
                                    if (animation != null) {
                                        animation.release();
                                    }
                                }
                            }
                            slots >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group != lastGroup) {
                        group++;
                    } else {
                        break;
                    }
                }
            }
            itemMap.clear();
        }
    }
}
