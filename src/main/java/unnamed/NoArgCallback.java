package unnamed;

/** A callback of no argument, such as a click. */
public interface NoArgCallback extends fh1 {
}
