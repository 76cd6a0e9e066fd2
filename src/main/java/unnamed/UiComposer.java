package unnamed;

/** The composer that composable functions are handed. */
public interface UiComposer {
}
