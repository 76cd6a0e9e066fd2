package unnamed;

public final class StaticLambdas {
    /** The click on a cast card: does nothing. */
    public static final NoArgCallback castItemClick = () -> UnitValue.instance;
}
