package unnamed;

import java.util.ArrayList;

/** The item list screen's second section body. */
public final class bs3 {
    public final ArrayList a;
    public final n33 b;
    public final long c;
    public final MutableValueState d;
    public final ArrayList e;
    public final cd1 f;
    public final MutableValueState g;

    public bs3(ArrayList a, n33 b, long c, MutableValueState d, ArrayList e, cd1 f, MutableValueState g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
