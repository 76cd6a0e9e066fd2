package unnamed;

public final class CastMemberCard {
    /**
     * Renders a cast member's card into the composer's record. Mask bit 4 of defaults: modifier
     * defaulted to none. i, i2 and obj are defaulted at the one call site and unused here.
     */
    public static void render(String name, String role, String image, long sessionId, UiModifier modifier, NoArgCallback onClick, int i, int i2, Object obj, UiComposerImpl composer, int changed, int defaults) {
        if ((defaults & 16) != 0) {
            modifier = EmptyModifier.instance;
        }
        composer.rendered.add("cast " + name + " | " + role + " | " + image + " | " + modifier);
    }
}
