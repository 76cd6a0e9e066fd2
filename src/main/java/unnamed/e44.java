package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** The remember manager; side effects queued on g run when the changes have been applied. */
public final class e44 {
    public final SideEffects g = new SideEffects();

    public final void dispatchSideEffects() {
        for (Function0 effect : this.g) {
            effect.invoke();
        }
        this.g.clear();
    }

    public static final class SideEffects extends ArrayList<Function0> {
        public final void b(Function0 effect) {
            add(effect);
        }
    }
}
