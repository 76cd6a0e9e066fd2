package unnamed;

/** The applier of a change list. */
public interface Applier {
}
