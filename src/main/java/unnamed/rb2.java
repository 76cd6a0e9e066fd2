package unnamed;

/** The node that draws the disappearing items' layers. */
public interface rb2 {
    /** Redraws. */
    void a();
}
