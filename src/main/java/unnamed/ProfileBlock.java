/*
 * Captures what a settings-screen profile block reads: the user name, a time, the controller and
 * context, and three observed states for profile, avatar and proxy status.
 */
package unnamed;

import android.content.Context;

public final class ProfileBlock {
    public final String userName;
    public final long timeMillis;
    public final ScreenController controller;
    public final Context context;
    public final ValueState profileState;
    public final ValueState avatarState;
    public final ValueState proxyStatusState;

    /**
     * Stores every argument as given, with no null checks.
     */
    public ProfileBlock(String userName, long timeMillis, ScreenController controller, Context context, ValueState profileState, ValueState avatarState, ValueState proxyStatusState) {
        this.userName = userName;
        this.timeMillis = timeMillis;
        this.controller = controller;
        this.context = context;
        this.profileState = profileState;
        this.avatarState = avatarState;
        this.proxyStatusState = proxyStatusState;
    }
}
