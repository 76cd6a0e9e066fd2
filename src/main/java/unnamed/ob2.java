package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * One placeable's animation, run in scope a: its placement delta (q) going to zero over the
 * placement spec e, and its layer n fading in over d or out over f.
 */
public final class ob2 {
    public final CoroutineScope a;
    public t81 d;
    public t81 e;
    public t81 f;
    /** whether the running placement moves a reattached item */
    public boolean g;
    /** placement running, disappearance running, disappearance finished */
    public final MutableValueState h = new MutableValueState(false);
    public final MutableValueState j = new MutableValueState(false);
    public final MutableValueState k = new MutableValueState(false);
    public long l = 9223372034707292159L;
    /** the running placement and fade */
    public Job m;
    public Job p;
    public fk1 n;
    public final LazyItemLayout o;
    public final MutableValueState q = new MutableValueState(new p12(0));

    public ob2(CoroutineScope scope, ek1 graphicsContext, LazyItemLayout owner) {
        a = scope;
        n = graphicsContext.a();
        o = owner;
    }

    /** Fades the layer in, from transparent unless it is disappearing. */
    public final void a() {
        fk1 layer = n;
        if (d == null || layer == null) {
            return;
        }
        if (!b()) {
            layer.a = 0f;
        }
        BuildersKt.launch(a, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u(this, d, layer, null, 0));
    }

    public final boolean b() {
        return (Boolean) j.getValue();
    }

    /** Stops its animations and releases the layer. */
    public final void c() {
        if (m != null) {
            m.cancel(null);
        }
        if (p != null) {
            p.cancel(null);
        }
        f(false);
        e(false);
        g = false;
        g(0);
        l = 9223372034707292159L;
        n = null;
        d = null;
        e = null;
        f = null;
    }

    public final void e(boolean running) {
        j.setValue(running);
    }

    public final void f(boolean running) {
        h.setValue(running);
    }

    public final void g(long delta) {
        q.setValue(new p12(delta));
    }
}
