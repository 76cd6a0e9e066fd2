package unnamed;

import java.util.ArrayList;

/** The item list screen's extra items section body. */
public final class bw3 {
    public final long a;
    public final cd1 b;
    public final MutableValueState c;
    public final MutableValueState d;
    public final MutableValueState e;
    public final n33 f;
    public final ArrayList g;
    public final ArrayList h;

    public bw3(long a, cd1 b, MutableValueState c, MutableValueState d, MutableValueState e, n33 f, ArrayList g, ArrayList h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
