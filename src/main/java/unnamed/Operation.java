package unnamed;

/** A change-list operation: how many ints and objects it takes, and its kind. */
public abstract class Operation {
    public final int ints;
    public final int objects;
    public final int kind;

    public Operation(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void execute(OperationArgs args, Applier applier, SlotWriter writer, RememberManager manager, OperationErrorContext context);
}
