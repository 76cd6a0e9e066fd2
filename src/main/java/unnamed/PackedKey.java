/*
 * Value key made of sixteen long parts, compared and hashed part by part. equals checks the parts
 * in index order from 0 to 15 through PackedValue.equalsValue and stops at the first mismatch.
 * hashCode seeds with part0, folds parts 1 to 14 through HashMixer.mixLong with multiplier 31, and
 * adds part15's hash last. All fields are final, so a key cannot change after construction.
 */
package unnamed;

public final class PackedKey {
    /**
     * The fields are declared out of numeric order, but the constructor and both methods address
     * them by number, so declaration order has no effect on behavior.
     */
    public final long part0;
    public final long part1;
    public final long part10;
    public final long part11;
    public final long part12;
    public final long part13;
    public final long part14;
    public final long part15;
    public final long part2;
    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    public final long part7;
    public final long part8;
    public final long part9;

    /**
     * Takes the parts in index order, part0 to part15, and stores each one in the field with the
     * same number.
     */
    public PackedKey(long part0, long part1, long part2, long part3, long part4, long part5, long part6, long part7, long part8, long part9, long part10, long part11, long part12, long part13, long part14, long part15) {
        this.part0 = part0;
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
        this.part14 = part14;
        this.part15 = part15;
    }

    /**
     * Returns true at once for the same reference and false for null or any non-PackedKey.
     * Otherwise all sixteen parts must pass PackedValue.equalsValue, and the first failure ends
     * the scan.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof PackedKey)) {
            return false;
        }
        PackedKey packedKey = (PackedKey) obj;
        if (!PackedValue.equalsValue(this.part0, packedKey.part0)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part1, packedKey.part1)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part2, packedKey.part2)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part3, packedKey.part3)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part4, packedKey.part4)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part5, packedKey.part5)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part6, packedKey.part6)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part7, packedKey.part7)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part8, packedKey.part8)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part9, packedKey.part9)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part10, packedKey.part10)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part11, packedKey.part11)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part12, packedKey.part12)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part13, packedKey.part13)) {
            return false;
        }
        if (!PackedValue.equalsValue(this.part14, packedKey.part14)) {
            return false;
        }
        return PackedValue.equalsValue(this.part15, packedKey.part15);
    }

    /**
     * The nesting runs inside out: the innermost call combines Long.hashCode(part0) * 31 with
     * part1, and each outer call folds in the next part up to part14. Long.hashCode(part15) is
     * then added to the final result without another mix.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.part15) + HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(this.part0) * 31, 31, this.part1), 31, this.part2), 31, this.part3), 31, this.part4), 31, this.part5), 31, this.part6), 31, this.part7), 31, this.part8), 31, this.part9), 31, this.part10), 31, this.part11), 31, this.part12), 31, this.part13), 31, this.part14);
    }
}
