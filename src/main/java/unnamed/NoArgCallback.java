package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback of no argument, such as a click. */
public interface NoArgCallback extends Function0<Object> {
}
