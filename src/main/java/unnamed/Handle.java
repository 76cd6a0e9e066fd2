package unnamed;

/** Text handles. */
public enum Handle {
    SelectionStart,
    SelectionEnd
}
