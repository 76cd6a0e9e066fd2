package unnamed;

public final class MeasureContinuation extends th0 {
    public Object result;
    public int label;
    public final ec5 owner;

    public MeasureContinuation(ec5 owner, rh0 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Sets the top bit of label, then re-enters owner.f with null and this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
