package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The composer: one slot list, walked in order on each pass. A group is a slot holding its key and
 * where its slots end, so that a skipped group's slots are stepped over and kept.
 */
public final class UiComposerImpl {
    /** What the cards rendered, one line each, for a host to show. */
    public final ArrayList<String> rendered = new ArrayList<>();
    final ArrayList<Object> slots = new ArrayList<>();
    private final ArrayDeque<Group> open = new ArrayDeque<>();
    private int cursor;

    private static final class Group {
        final int key;
        int end;

        Group(int key) {
            this.key = key;
        }
    }

    /** Starts a pass: the slots are read again from the first. */
    public void startPass() {
        cursor = 0;
    }

    private Object next() {
        if (cursor == slots.size()) {
            slots.add(SlotMarker.empty);
        }
        return slots.get(cursor++);
    }

    public boolean changed(Object value) {
        if (Objects.equals(next(), value)) {
            return false;
        }
        slots.set(cursor - 1, value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean shouldExecute(int forceBit, boolean parametersChanged) {
        return forceBit != 0 || parametersChanged;
    }

    public Object rememberedValue() {
        return next();
    }

    public void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }

    public void startGroup(int key) {
        Object slot = next();
        if (!(slot instanceof Group) || ((Group) slot).key != key) {
            // Another shape than last pass: what followed belonged to it, so it is dropped.
            slot = new Group(key);
            slots.set(cursor - 1, slot);
            slots.subList(cursor, slots.size()).clear();
        }
        open.push((Group) slot);
    }

    public void endGroup(boolean node) {
        open.pop().end = cursor;
    }

    /** Steps over the group that starts here, keeping its slots. */
    public void skipToGroupEnd() {
        Object slot = cursor < slots.size() ? slots.get(cursor) : null;
        if (slot instanceof Group) {
            cursor = ((Group) slot).end;
        }
    }
}
