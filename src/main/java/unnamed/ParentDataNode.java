package unnamed;

import kotlin.jvm.functions.Function0;

public final class ParentDataNode extends ec3 {
    /**
     * DEFAULT passes 0, 1 and 1 for ints, objects and kind.
     */
    public static final ParentDataNode DEFAULT = new ParentDataNode(0, 1, 1);

    public ParentDataNode(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    /**
     * Reads args slot 0 as a Function0 and passes it to manager.g.b.
     */
    @Override
    public final void a(m70 args, oj applier, zk4 writer, e44 manager, fc3 context) {
        Function0 callback = (Function0) args.d(0);
        manager.g.b(callback);
    }
}
