package unnamed;

/** A modifier element. */
public abstract class ModifierElement {
}
