package unnamed;

/** Selection handle anchors. */
public enum SelectionHandleAnchor {
    Left,
    Right
}
