package unnamed;

/** Variant 0 the account state, 1 the loaded account, 2 the settings repository. */
public final class AccountBlock {
    public final int variant;
    public final long timeMillis;
    public final Object value;

    public AccountBlock(int variant, long timeMillis, Object value) {
        this.variant = variant;
        this.timeMillis = timeMillis;
        this.value = value;
    }
}
