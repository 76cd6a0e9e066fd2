package unnamed;

/** Text handles. */
public enum ul1 {
    SelectionStart,
    SelectionEnd
}
