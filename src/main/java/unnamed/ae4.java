package unnamed;

/** Selection handle anchors. */
public enum ae4 {
    Left,
    Right
}
