/*
 * Holds a string key/value pair as an EntryObject, with equality, hashing and text based on both
 * strings.
 */
package unnamed;

public final class CustomAttribute extends EntryObject {
    public final String key;
    public final String value;

    public CustomAttribute(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EntryObject) {
            CustomAttribute customAttribute = (CustomAttribute) ((EntryObject) obj);
            if (this.key.equals(customAttribute.key) && this.value.equals(customAttribute.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash with the prime 1000003 before XOR-ing in the value hash, so swapping
        // key and value generally changes the result.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return HashCombiner.concat(sb, this.value, "}");
    }
}
