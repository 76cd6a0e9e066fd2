package unnamed;

/** A change-list operation: how many ints and objects it takes, and its kind. */
public abstract class ec3 {
    public final int ints;
    public final int objects;
    public final int kind;

    public ec3(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void a(m70 args, oj applier, zk4 writer, e44 manager, fc3 context);
}
