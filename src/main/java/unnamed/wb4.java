package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/** The item list screen's header block. */
public final class wb4 {
    public final long a;
    public final ac4 b;
    public final pc1 c;
    public final cd1 d;
    public final ArrayList e;
    public final ArrayList f;
    public final MutableValueState g;
    public final CoroutineScope h;
    public final MutableValueState i;
    public final MutableValueState j;
    public final ValueState k;
    public final cd1 l;

    public wb4(long a, ac4 b, pc1 c, cd1 d, ArrayList e, ArrayList f, MutableValueState g, CoroutineScope h, MutableValueState i, MutableValueState j, ValueState k, cd1 l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
