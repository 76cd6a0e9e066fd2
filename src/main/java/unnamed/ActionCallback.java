package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback of no argument handed to the screen's blocks. */
public interface ActionCallback extends Function0<Object> {
}
