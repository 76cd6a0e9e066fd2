package unnamed;

public final class PlacementContinuation extends th0 {
    public rh1 savedAction;
    public fh1 savedCallback;
    public float savedValue;
    public Object result;
    public int label;
    public final vb5 owner;

    public PlacementContinuation(vb5 owner, th0 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The top bit of label is set before owner.a is called with this object and null for its other
     * arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
