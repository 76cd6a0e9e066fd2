package unnamed;

public final class x94 {
    /** The empty set. */
    public static final f13 a = new f13();
}
