/*
 * Immutable pair of two objects with value equality on both components.
 */
package unnamed;

public final class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pair3) {
            Pair3 pair3 = (Pair3) obj;
            // Components are compared with equals, so a null component on the other pair throws
            // NullPointerException instead of returning false.
            if (pair3.first.equals(this.first)) {
                if (pair3.second.equals(this.second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int hash = obj.hashCode();
        // XOR makes the hash symmetric: (a, b) and (b, a) hash alike, and a pair of equal
        // components hashes to 0.
        hash ^= this.second.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        Object first = this.first;
        Object second = this.second;
        // Output looks like Pair{a 1} for first "a" and second 1.
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(first);
        String separator = " ";
        sb.append(separator);
        sb.append(second);
        String ending = "}";
        sb.append(ending);
        String result = sb.toString();
        return result;
    }
}
