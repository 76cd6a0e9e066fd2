package unnamed;

/** A callback of no argument handed to the screen's blocks. */
public interface ActionCallback extends fh1 {
}
