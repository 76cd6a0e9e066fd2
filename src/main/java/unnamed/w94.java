package unnamed;

import androidx.collection.ScatterMapKt;

public final class w94 {
    /** The metadata of an empty scatter table. */
    public static final long[] a = ScatterMapKt.EmptyGroup;
}
