package unnamed;

/** A graphics layer: u its packed size, a its alpha. */
public final class fk1 {
    public long u;
    public float a = 1f;
}
