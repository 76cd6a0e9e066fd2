package unnamed;

/** The arguments of a change-list operation. */
public final class OperationArgs {
    public final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public final Object getObject(int i) {
        return this.objects[i];
    }
}
