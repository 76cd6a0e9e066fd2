package unnamed;

/** The modifier that changes nothing. */
public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();

    public String toString() {
        return "Modifier";
    }
}
