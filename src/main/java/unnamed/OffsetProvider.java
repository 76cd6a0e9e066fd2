package unnamed;

/** Gives a packed position (x high 32 bits, y low, as float bits). */
public interface OffsetProvider {
    long provide();
}
