package unnamed;

import java.util.ArrayList;

/** The remember manager; side effects queued on g run when the changes have been applied. */
public final class e44 {
    public final SideEffects g = new SideEffects();

    public final void dispatchSideEffects() {
        for (fh1 effect : this.g) {
            effect.invoke();
        }
        this.g.clear();
    }

    public static final class SideEffects extends ArrayList<fh1> {
        public final void b(fh1 effect) {
            add(effect);
        }
    }
}
