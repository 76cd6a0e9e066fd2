package unnamed;

/** Parent data that asks for item animations: a appearance, b placement, c fade-out spec. */
public final class eb2 {
    public final t81 a;
    public final t81 b;
    public final t81 c;

    public eb2(t81 a, t81 b, t81 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
