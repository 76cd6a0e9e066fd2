package unnamed;

/** A slot table writer. */
public final class SlotWriter {
}
