/*
 * Tag for an arbitrary string, whose key is the tag placed between two "#" strings by
 * StringConcat.concat and computed once in the constructor. Equality and hashCode use only the
 * tag, so equal tags always give equal keys. toString reports the tag inside "Unknown(tag=...)".
 */
package unnamed;

public final class UnknownTag extends TagBase {
    public final String tag;
    public final String key;

    public UnknownTag(String str) {
        this.tag = str;
        // A null tag is not rejected here; it fails later in equals or hashCode.
        this.key = StringConcat.concat("#", str, "#");
    }

    @Override // unnamed.TagBase
    public final String key() {
        return this.key;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnknownTag) {
                return this.tag.equals(((UnknownTag) obj).tag);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.concat("Unknown(tag=", this.tag, ")");
    }
}
