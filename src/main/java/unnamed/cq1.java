package unnamed;

import java.util.ArrayList;

/** The item list screen's first section body. */
public final class cq1 {
    public final ArrayList a;
    public final n33 b;
    public final long c;
    public final MutableValueState d;
    public final cd1 e;
    public final MutableValueState f;

    public cq1(ArrayList a, n33 b, long c, MutableValueState d, cd1 e, MutableValueState f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
