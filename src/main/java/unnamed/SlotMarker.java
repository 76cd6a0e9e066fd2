package unnamed;

import androidx.compose.runtime.Composer;

public final class SlotMarker {
    /** What a slot holds that was never written. */
    public static final Object empty = Composer.Companion.getEmpty();
}
