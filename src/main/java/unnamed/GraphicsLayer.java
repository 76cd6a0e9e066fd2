package unnamed;

/** A graphics layer: its packed size and its alpha. */
public final class GraphicsLayer {
    public long size;
    public float alpha = 1f;
}
