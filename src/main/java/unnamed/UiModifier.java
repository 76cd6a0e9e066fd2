package unnamed;

/** A modifier of how a card is laid out. */
public interface UiModifier {
}
