package unnamed;

public final class ce4 {
    /** The selection-handle info key. */
    public static final String a = "SelectionHandleInfo";
}
