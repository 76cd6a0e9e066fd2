package unnamed;

/** The graphics context that makes layers. */
public interface GraphicsContext {
    GraphicsLayer createGraphicsLayer();
}
