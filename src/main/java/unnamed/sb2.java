package unnamed;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

/** The per-key info of LazyItemLayout: the item's animations and where it was last laid out. */
public final class sb2 {
    public ob2[] a = new ob2[0];
    public yf0 b;
    /** cross-axis offset, lane, span */
    public int c;
    public int d;
    public int e;
    /** the layout's min and max offsets */
    public int f;
    public int g;
    public final LazyItemLayout h;

    public sb2(LazyItemLayout h) {
        this.h = h;
    }

    /** a() with the cross-axis offset of the item's first placeable. */
    public static void b(sb2 info, cc2 item, CoroutineScope scope, ek1 graphicsContext, int minOffset, int maxOffset) {
        long offset = item.h(0);
        info.a(item, scope, graphicsContext, minOffset, maxOffset, (int) (item.f() ? offset >> 32 : offset));
    }

    /**
     * Takes the item's constraints, lane, span and the given offsets (the min and max offsets only
     * while no animation moves it away), and keeps an animation for each placeable whose parent
     * data is an eb2, with that eb2's specs. The others are released.
     */
    public final void a(cc2 item, CoroutineScope scope, ek1 graphicsContext, int minOffset, int maxOffset, int crossAxisOffset) {
        boolean movingAway = false;
        for (ob2 animation : a) {
            if (animation != null && animation.g) {
                movingAway = true;
            }
        }
        if (!movingAway) {
            f = minOffset;
            g = maxOffset;
        }
        int count = item.a();
        for (int i = count; i < a.length; i++) {
            if (a[i] != null) {
                a[i].c();
            }
        }
        if (a.length != count) {
            a = Arrays.copyOf(a, count);
        }
        b = new yf0(item.e());
        c = crossAxisOffset;
        d = item.i();
        e = item.c();
        for (int i = 0; i < count; i++) {
            Object data = item.d(i);
            if (data instanceof eb2) {
                eb2 specs = (eb2) data;
                if (a[i] == null) {
                    a[i] = new ob2(scope, graphicsContext, h);
                }
                a[i].d = specs.a;
                a[i].e = specs.b;
                a[i].f = specs.c;
            } else {
                if (a[i] != null) {
                    a[i].c();
                }
                a[i] = null;
            }
        }
    }
}
