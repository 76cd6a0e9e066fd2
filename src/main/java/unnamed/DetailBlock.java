/*
 * The constructor chosen decides which fields are filled, and the timestamp is set in both forms.
 * Fields that a form doesn't use are left null, so code reading onSelect, controller, second or
 * third must first know which form built the block.
 */
package unnamed;

/** Either a select callback, controller, one state and a variant, or three states (variant 0). */
public final class DetailBlock {
    public final ActionCallback onSelect;
    public final long timeMillis;
    public final ScreenController controller;
    public final ValueState first;
    public final ValueState second;
    public final ValueState third;
    public final int variant;

    public DetailBlock(ActionCallback onSelect, long timeMillis, ScreenController controller, ValueState first, int variant) {
        this.onSelect = onSelect;
        this.timeMillis = timeMillis;
        this.controller = controller;
        this.first = first;
        this.second = null;
        this.third = null;
        this.variant = variant;
    }

    /**
     * Fixes variant at 0, and the other constructor can also be given 0, so a null controller, not
     * the variant, tells the forms apart.
     */
    public DetailBlock(long timeMillis, ValueState first, ValueState second, ValueState third) {
        this.onSelect = null;
        this.timeMillis = timeMillis;
        this.controller = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = 0;
    }
}
