package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A mutable hash set handed on to MutableScatterSet. a and b alias its metadata and elements;
 * every mutating call refreshes them, since the set reallocates its arrays when it grows.
 */
public final class f13 {
    private final MutableScatterSet<Object> c = new MutableScatterSet<>();
    public long[] a;
    public Object[] b;

    public f13() {
        r();
    }

    private void r() {
        a = c.metadata;
        b = c.elements;
    }

    public final void a(Object element) {
        c.add(element);
        r();
    }

    public final void l(Object element) {
        c.remove(element);
        r();
    }

    public final void b() {
        c.clear();
        r();
    }
}
