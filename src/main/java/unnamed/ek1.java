package unnamed;

/** The graphics context that makes layers. */
public interface ek1 {
    fk1 a();
}
