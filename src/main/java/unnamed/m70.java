package unnamed;

/** The arguments of a change-list operation. */
public final class m70 {
    public final Object[] objects;

    public m70(Object... objects) {
        this.objects = objects;
    }

    public final Object d(int i) {
        return this.objects[i];
    }
}
