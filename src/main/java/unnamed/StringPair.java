/*
 * Immutable pair of strings whose describe() returns their plain concatenation. equals compares
 * both parts with ObjectsUtil.equal, and hashCode combines the two hashes as first * 31 + second.
 */
package unnamed;

public final class StringPair extends MatrixTransformation {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        super((byte) 10);
        this.first = first;
        this.second = second;
    }

    @Override
    public final String describe() {
        return this.first + this.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof StringPair) {
            StringPair pair = (StringPair) other;
            if (!ObjectsUtil.equal(this.first, pair.first)) {
                return false;
            } else {
                return ObjectsUtil.equal(this.second, pair.second);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: first "a" (hash 97) and second "b" (hash 98) give 97 * 31 + 98 = 3105. Both
        // fields are dereferenced, so a null part throws NullPointerException here.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }
}
