package unnamed;

public final class SemanticsKeys {
    /** The selection-handle info key. */
    public static final String selectionHandleInfo = "SelectionHandleInfo";
}
