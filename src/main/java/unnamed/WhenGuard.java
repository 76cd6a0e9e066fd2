package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenGuard {
    /** Throws as a Kotlin {@code when} with no matching branch does. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
