package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no argument. */
public interface fh1 extends Function0<Object> {
}
