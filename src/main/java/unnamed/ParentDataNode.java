/*
 * Queues a side effect. execute takes a callback from the operation's arguments and hands it to
 * the remember manager's sideEffects list. DEFAULT is one shared instance built with 0, 1 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ParentDataNode extends Operation {
    public static final ParentDataNode DEFAULT = new ParentDataNode(0, 1, 1);

    public ParentDataNode(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    /**
     * Reads args slot 0 as a Function0 and passes it to manager.sideEffects.add.
     */
    @Override
    public final void execute(OperationArgs args, Applier applier, SlotWriter writer, RememberManager manager, OperationErrorContext context) {
        Function0 callback = (Function0) args.getObject(0);
        manager.sideEffects.add(callback);
    }
}
