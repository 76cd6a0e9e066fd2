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

/**
 * Keeps per-key animation state in itemMap. The four reused and reattached lists and removedKeys
 * are scratch space that onMeasured fills and empties within a single call.
 */
public final class LazyItemLayout {
    public k03 keyToIndex;
    public int lastIndex;
    public rb2 listener;
    public final MutableScatterMap<Object, Object> itemMap;
    public final MutableScatterSet<Object> removedKeys;
    public final ArrayList reusedBefore;
    public final ArrayList reusedAfter;
    public final ArrayList reattachedBefore;
    public final ArrayList reattachedAfter;
    public final ArrayList activeNodes;
    public final wv2 itemsCallback;

    public LazyItemLayout() {
        this.itemMap = new MutableScatterMap<>();
        removedKeys = new MutableScatterSet<>();
        reusedBefore = new ArrayList<>();
        reusedAfter = new ArrayList<>();
        reattachedBefore = new ArrayList<>();
        reattachedAfter = new ArrayList<>();
        activeNodes = new ArrayList<>();
        itemsCallback = new qb2(this);
    }

    /**
     * Each non-null animation gets its start from target combined with the difference between
     * item.h of its own slot and item.h(0). index advances past null slots too, so every animation
     * stays paired with its own slot.
     */
    public static void setInitialOffsets(cc2 item, int mainAxisOffset, sb2 info) {
        long firstOffset = item.h(0);
        long target = (item.f() ? p12.a(0, mainAxisOffset, 1, firstOffset) : p12.a(mainAxisOffset, 0, 2, firstOffset));
        ob2[] animations = info.a;
        int length = animations.length;
        int index = 0;
        for (int n = 0; n < length; n++) {
            ob2 animation = animations[n];
            int next = index + 1;
            if (animation != null) {
                animation.l = p12.d(target, p12.c(item.h(index), firstOffset));
            }
            index = next;
        }
    }

    // adds the item's size to every lane it spans and returns the largest lane offset
    public static int advanceLanes(int[] laneOffsets, cc2 item) {
        // For laneOffsets {0, 10, 4} and an item with i() = 1, c() = 2 and b() = 5, lanes 1 and 2
        // become 15 and 9, and 15 is returned. A span of zero lanes returns 0. A span past the end
        // of the array throws ArrayIndexOutOfBoundsException.
        int lane = item.i();
        int end = item.c() + lane;
        int max = 0;
        for (; lane < end; lane++) {
            int previous = laneOffsets[lane];
            max = Math.max(max, laneOffsets[lane] = item.b() + previous);
        }
        return max;
    }

    /**
     * Returns null when the key has no entry. An index outside the entry's array throws.
     */
    public final ob2 getAnimation(int index, Object key) {
        sb2 info = (sb2) this.itemMap.get(key);
        if (info != null) {
            return info.a[index];
        }
        return null;
    }

    /**
     * Unknown keys are ignored. Otherwise the entry leaves itemMap first, and c() is then called
     * on each non-null animation in it.
     */
    public final void removeInfoForKey(Object key) {
        sb2 info = (sb2) this.itemMap.remove(key);
        if (info != null) {
            ob2[] animations = info.a;
            int length = animations.length;
            for (int i = 0; i < length; i++) {
                ob2 animation = animations[i];
                if (animation != null) {
                    animation.c();
                }
            }
        }
    }

    /**
     * The item's key must already be in itemMap, because info.a is read without a null check.
     * onMeasured calls this only after an entry for the key exists.
     */
    public final void startPlacementAnimations(cc2 item, boolean isReattached) {
        sb2 info = (sb2) itemMap.get(item.getKey());
        int index = 0;
        for (ob2 animation : info.a) {
            int next = index + 1;
            if (animation != null) {
                long target = item.h(index);
                long current = animation.l;
                // No animation starts when the stored offset equals the constant, already equals
                // target, or animation.e is null. animation.l is set to target in every case, so
                // the next call compares against this placement.
                if (!p12.b(current, 9223372034707292159L) && !p12.b(current, target)) {
                    long delta = p12.c(target, current);
                    t81 spec = animation.e;
                    if (spec != null) {
                        p12 offset = (p12) animation.q.getValue();
                        long startOffset = p12.c(offset.a, delta);
                        animation.g(startOffset);
                        animation.f(true);
                        animation.g = isReattached;
                        BuildersKt.launch(animation.a, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new v(animation, spec, startOffset, null));
                    }
                }
                animation.l = target;
            }
            index = next;
        }
    }

    /**
     * Returns two packed ints. Each half is the largest position plus layer size over active nodes
     * that have a layer. Example: l with halves 10 and 20 and layer.u with halves 100 and 50 gives
     * halves 110 and 70. Starting from 0 keeps both halves at 0 or above.
     */
    public final long computeBounds() {
        ArrayList nodes = this.activeNodes;
        int size = nodes.size();
        long bounds = 0;
        for (int i = 0; i < size; i++) {
            ob2 animation = (ob2) nodes.get(i);
            fk1 layer = animation.n;
            if (layer != null) {
                int width = Math.max((int) (bounds >> 32), (int) (animation.l >> 32) + ((int) (layer.u >> 32)));
                bounds = (Math.max((int) (bounds & 4294967295L), (int) (animation.l & 4294967295L) + ((int) (4294967295L & layer.u))) & 4294967295L) | ((long) width << 32);
            }
        }
        return bounds;
    }

    /**
     * Meant to run once per measure pass, with items as the measured list. items is mutated and
     * gains reattached entries at both ends. The scratch lists and removedKeys are empty on
     * return.
     */
    public final void onMeasured(int scrollDelta, int layoutWidth, int layoutHeight, ArrayList items, k03 newKeyToIndex, dc2 itemProvider, boolean isVertical, boolean isLookingAhead, int laneCount, boolean hasLookaheadOccurred, int minOffset, int maxOffset, CoroutineScope scope, ek1 graphicsContext) {
        k03 previousKeyToIndex = this.keyToIndex;
        this.keyToIndex = newKeyToIndex;
        int size = items.size();
        boolean hasAnimatedItem = false;
        for (int index = 0; index < size && !hasAnimatedItem; index++) {
            cc2 item = (cc2) items.get(index);
            int count = item.a();
            for (int n = 0; n < count; n++) {
                if (item.d(n) instanceof eb2) {
                    hasAnimatedItem = true;
                    break;
                }
            }
        }
        // Returns before lastIndex is updated. keyToIndex has already been replaced, so the next
        // call compares against newKeyToIndex.
        if (!hasAnimatedItem && itemMap.isEmpty()) {
            reset();
            return;
        }
        int previousLastIndex = this.lastIndex;
        cc2 firstItem = (cc2) CollectionsKt.firstOrNull(items);
        this.lastIndex = firstItem != null ? firstItem.getIndex() : 0;
        // The delta goes into the low half when vertical and into the high half otherwise. Masking
        // stops a negative delta from filling the high half: -5 vertical gives 0x00000000FFFFFFFB.
        long scrollOffset = isVertical ? scrollDelta & 4294967295L : (long) scrollDelta << 32;
        // When this is false, existing offsets are not shifted and reused items get no start
        // offsets. Reattached items are still placed.
        boolean shouldAnimate = isLookingAhead || !hasLookaheadOccurred;
        // every known key counts as removed until it shows up among the items
        Object[] knownKeys = itemMap.keys;
        long[] knownMetadata = itemMap.metadata;
        // Each metadata word holds eight one-byte markers, and only slots whose byte is below 128
        // are read. The last word is never scanned, and the last scanned group reads seven slots.
        // With three words, group 0 reads eight, group 1 reads seven, and the loop ends.
        int lastGroup = knownMetadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = knownMetadata[group];
                // A group whose eight bytes all have the high bit set and the low bit clear is
                // skipped, since none of them can be below 128.
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int n = 0; n < count; n++) {
                        if ((255 & slots) < 128) {
                            this.removedKeys.add(knownKeys[(group << 3) + n]);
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
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            cc2 item = (cc2) items.get(index);
            // A key seen in items is taken out of removedKeys. An item with no eb2 part also loses
            // any entry it had.
            this.removedKeys.remove(item.getKey());
            int count = item.a();
            boolean hasAnimation = false;
            for (int n = 0; n < count; n++) {
                if (item.d(n) instanceof eb2) {
                    hasAnimation = true;
                    break;
                }
            }
            if (!hasAnimation) {
                removeInfoForKey(item.getKey());
            } else {
                sb2 info = (sb2) itemMap.get(item.getKey());
                int previousIndex = previousKeyToIndex != null ? previousKeyToIndex.c(item.getKey()) : -1;
                // A key counts as new only when a previous key map exists. On a measure with no
                // previous map, no item is new.
                boolean isNewItem = previousIndex == -1 && previousKeyToIndex != null;
                if (info == null) {
                    sb2 newInfo = new sb2(this);
                    sb2.b(newInfo, item, scope, graphicsContext, minOffset, maxOffset);
                    itemMap.set(item.getKey(), newInfo);
                    // A key with no entry but a different earlier index is queued by its old index
                    // against previousLastIndex, and its start offset is set after all items are
                    // seen. Otherwise the start comes from the item's own position.
                    if (item.getIndex() != previousIndex && previousIndex != -1) {
                        if (previousIndex < previousLastIndex) {
                            this.reusedBefore.add(item);
                        } else {
                            this.reusedAfter.add(item);
                        }
                    } else {
                        long offset = item.h(0);
                        setInitialOffsets(item, (int) (item.f() ? offset & 4294967295L : offset >> 32), newInfo);
                        if (isNewItem) {
                            for (ob2 animation : newInfo.a) {
                                if (animation != null) {
                                    animation.a();
                                }
                            }
                        }
                    }
                } else if (shouldAnimate) {
                    // An existing entry is refreshed, and each stored offset other than the
                    // constant is moved by scrollOffset before its animation restarts.
                    sb2.b(info, item, scope, graphicsContext, minOffset, maxOffset);
                    for (ob2 animation : info.a) {
                        if (animation != null && !p12.b(animation.l, 9223372034707292159L)) {
                            animation.l = p12.d(animation.l, scrollOffset);
                        }
                    }
                    if (isNewItem) {
                        for (ob2 animation : info.a) {
                            if (animation != null) {
                                if (animation.b()) {
                                    this.activeNodes.remove(animation);
                                    rb2 currentListener = this.listener;
                                    if (currentListener != null) {
                                        hb0.Q(currentListener);
                                    }
                                }
                                animation.a();
                            }
                        }
                    }
                    startPlacementAnimations(item, false);
                }
            }
        }
        // laneOffsets is shared by all four placement passes and is zeroed after each pass that
        // ran, so every pass stacks from zero.
        int[] laneOffsets = new int[laneCount];
        if (shouldAnimate && previousKeyToIndex != null) {
            if (!this.reusedBefore.isEmpty()) {
                ArrayList before = this.reusedBefore;
                if (before.size() > 1) {
                    CollectionsKt.sortWith(before, new tb2(previousKeyToIndex, 2));
                }
                int beforeCount = before.size();
                for (int index = 0; index < beforeCount; index++) {
                    cc2 item = (cc2) before.get(index);
                    // Stacks outward from minOffset. With minOffset 0 and single-lane items with
                    // b() 40 then 30, the offsets are -40 and -70.
                    int offset = minOffset - advanceLanes(laneOffsets, item);
                    sb2 info = (sb2) itemMap.get(item.getKey());
                    setInitialOffsets(item, offset, info);
                    startPlacementAnimations(item, false);
                }
                Arrays.fill(laneOffsets, 0, laneCount, 0);
            }
            if (!this.reusedAfter.isEmpty()) {
                ArrayList after = this.reusedAfter;
                if (after.size() > 1) {
                    CollectionsKt.sortWith(after, new tb2(previousKeyToIndex, 0));
                }
                int afterCount = after.size();
                for (int index = 0; index < afterCount; index++) {
                    cc2 item = (cc2) after.get(index);
                    // Stacks from maxOffset. With maxOffset 500 and single-lane items with b() 40
                    // then 30, laneEnd is 540 then 570, and the offsets are 500 then 540.
                    int laneEnd = advanceLanes(laneOffsets, item) + maxOffset;
                    int offset = laneEnd - item.b();
                    sb2 info = (sb2) itemMap.get(item.getKey());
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
                            sb2 info = (sb2) itemMap.get(key);
                            if (info != null) {
                                int newIndex = newKeyToIndex.c(key);
                                // Clamps the stored lanes before the item is rebuilt. With
                                // laneCount 2, e of 3 and d of 1, e becomes 2 and d becomes 0.
                                info.e = Math.min(laneCount, info.e);
                                info.d = Math.min(laneCount - info.e, info.d);
                                // The key is still in newKeyToIndex but was not measured, so the
                                // item is rebuilt. Its entry is dropped only if no animation has h
                                // true and its index is unchanged. Otherwise the item is
                                // reattached before or after lastIndex.
                                if (newIndex != -1) {
                                    yf0 constraints = info.b;
                                    long constraintsValue = constraints.a;
                                    cc2 item = itemProvider.e(newIndex, info.d, info.e, constraintsValue);
                                    item.g();
                                    boolean isAnimating = false;
                                    for (ob2 animation : info.a) {
                                        if (animation != null && ((Boolean) animation.h.getValue()).booleanValue()) {
                                            isAnimating = true;
                                            break;
                                        }
                                    }
                                    if (!isAnimating && previousKeyToIndex != null && newIndex == previousKeyToIndex.c(key)) {
                                        removeInfoForKey(key);
                                    } else {
                                        info.a(item, scope, graphicsContext, minOffset, maxOffset, info.c);
                                        if (newIndex < this.lastIndex) {
                                            this.reattachedBefore.add(item);
                                        } else {
                                            this.reattachedAfter.add(item);
                                        }
                                    }
                                } else {
                                    // The key is gone. Slots with b() true keep the entry, and
                                    // slots with k true are dropped at once. The rest may start an
                                    // animation with animation.f and join activeNodes if b() then
                                    // holds; if not, they are dropped. The entry goes when no slot
                                    // keeps it.
                                    boolean keepInfo = false;
                                    int slot = 0;
                                    for (ob2 animation : info.a) {
                                        int nextSlot = slot + 1;
                                        if (animation != null) {
                                            if (animation.b()) {
                                                keepInfo = true;
                                            } else if (((Boolean) animation.k.getValue()).booleanValue()) {
                                                animation.c();
                                                info.a[slot] = null;
                                                this.activeNodes.remove(animation);
                                                rb2 currentListener = this.listener;
                                                if (currentListener != null) {
                                                    hb0.Q(currentListener);
                                                }
                                            } else {
                                                fk1 layer = animation.n;
                                                if (layer != null) {
                                                    t81 spec = animation.f;
                                                    if (!animation.b() && spec != null) {
                                                        animation.e(true);
                                                        BuildersKt.launch(animation.a, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u(animation, spec, layer, null, 15));
                                                    }
                                                }
                                                if (animation.b()) {
                                                    this.activeNodes.add(animation);
                                                    rb2 currentListener = this.listener;
                                                    if (currentListener != null) {
                                                        hb0.Q(currentListener);
                                                    }
                                                    keepInfo = true;
                                                } else {
                                                    animation.c();
                                                    info.a[slot] = null;
                                                }
                                            }
                                        }
                                        slot = nextSlot;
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
        // Each item is placed at startOffset minus its stacked lane offset. Placement animations
        // start only when shouldAnimate holds.
        if (!this.reattachedBefore.isEmpty()) {
            ArrayList before = this.reattachedBefore;
            if (before.size() > 1) {
                CollectionsKt.sortWith(before, new tb2(newKeyToIndex, 3));
            }
            int beforeCount = before.size();
            for (int index = 0; index < beforeCount; index++) {
                cc2 item = (cc2) before.get(index);
                sb2 info = (sb2) itemMap.get(item.getKey());
                int laneOffset = advanceLanes(laneOffsets, item);
                int startOffset;
                if (isLookingAhead) {
                    cc2 first = (cc2) CollectionsKt.first(items);
                    long firstOffset = first.h(0);
                    startOffset = (int) (first.f() ? firstOffset & 4294967295L : firstOffset >> 32);
                } else {
                    startOffset = info.f;
                }
                item.j(startOffset - laneOffset, info.c, layoutWidth, layoutHeight);
                if (shouldAnimate) {
                    startPlacementAnimations(item, true);
                }
            }
            Arrays.fill(laneOffsets, 0, laneCount, 0);
        }
        if (!this.reattachedAfter.isEmpty()) {
            ArrayList after = this.reattachedAfter;
            if (after.size() > 1) {
                CollectionsKt.sortWith(after, new tb2(newKeyToIndex, 1));
            }
            int afterCount = after.size();
            for (int index = 0; index < afterCount; index++) {
                cc2 item = (cc2) after.get(index);
                sb2 info = (sb2) itemMap.get(item.getKey());
                int laneOffset = advanceLanes(laneOffsets, item);
                // laneOffsets is not zeroed after this pass because nothing reads it afterwards.
                item.j(info.g - item.b() + laneOffset, info.c, layoutWidth, layoutHeight);
                if (shouldAnimate) {
                    startPlacementAnimations(item, true);
                }
            }
        }
        // reattachedBefore ends up reversed at the front of items, and reattachedAfter keeps its
        // sort order at the end.
        Collections.reverse(this.reattachedBefore);
        items.addAll(0, this.reattachedBefore);
        items.addAll(this.reattachedAfter);
        // All scratch lists and removedKeys are emptied so the next call starts with nothing left
        // over.
        this.reusedBefore.clear();
        this.reusedAfter.clear();
        this.reattachedBefore.clear();
        this.reattachedAfter.clear();
        this.removedKeys.clear();
    }

    /**
     * Does nothing while itemMap is empty. Otherwise it calls c() on every animation of every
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
                                for (ob2 animation : ((sb2) values[(group << 3) + n]).a) {
                                    if (animation != null) {
                                        animation.c();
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
