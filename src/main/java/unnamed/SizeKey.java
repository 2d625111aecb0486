/*
 * Wraps a Dimension as a key whose equality is the identity of that Dimension, compared with ==.
 * The hash comes from the Dimension's own hashCode. The name is copied from dimension.name but
 * takes no part in equality. Two keys over distinct Dimension objects are unequal even if those
 * objects are equal.
 */
package unnamed;

public final class SizeKey {
    public final String name;
    public final Dimension size;

    public SizeKey(Dimension dimension) {
        String str = dimension.name;
        this.name = str;
        this.size = dimension;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SizeKey) {
                return this.size == ((SizeKey) obj).size;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Size(size=" + this.size + ")";
    }
}
