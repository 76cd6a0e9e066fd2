package unnamed;

/** The context named in errors of a change-list operation. */
public interface OperationErrorContext {
}
