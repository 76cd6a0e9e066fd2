package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** The remember manager; side effects queued on sideEffects run when the changes have been applied. */
public final class RememberManager {
    public final ArrayList<Function0> sideEffects = new ArrayList<>();

    public final void dispatchSideEffects() {
        for (Function0 effect : this.sideEffects) {
            effect.invoke();
        }
        this.sideEffects.clear();
    }
}
