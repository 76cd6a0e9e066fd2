package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * A mutable hash map handed on to MutableScatterMap. a, b and c alias its metadata, keys and values;
 * every mutating call refreshes them, since the map reallocates its arrays when it grows.
 */
public final class e13 {
    private final MutableScatterMap<Object, Object> d = new MutableScatterMap<>();
    public long[] a;
    public Object[] b;
    public Object[] c;

    public e13() {
        r();
    }

    private void r() {
        a = d.metadata;
        b = d.keys;
        c = d.values;
    }

    public final Object g(Object key) {
        return d.get(key);
    }

    public final Object k(Object key) {
        Object value = d.remove(key);
        r();
        return value;
    }

    public final void m(Object key, Object value) {
        d.set(key, value);
        r();
    }

    public final boolean i() {
        return d.isEmpty();
    }

    public final boolean j() {
        return d.isNotEmpty();
    }

    public final void a() {
        d.clear();
        r();
    }
}
