/*
 * Ties an item to a span from start to end under a string tag. Equality, hashing and the
 * "Range(...)" text cover all four fields, and the three-argument constructor gives an empty tag.
 */
package unnamed;

public final class AnnotatedStringRange {

    public final String tag;

    public final Object item;

    public final int start;

    public final int end;

    public AnnotatedStringRange(
            Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // A start after the end, such as 5 and 2, goes to jv3.a with the reversed-range message.
        // Equal bounds such as 3 and 3 pass.
        if (!(start <= end)) {
            jv3.a("Reversed range is not supported");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof AnnotatedStringRange) {
            AnnotatedStringRange that2 = (AnnotatedStringRange) other;
            return az3.d(
                    this.item, that2.item) && this.start == that2.start && this.end == that2.end && az3.d(
                    this.tag,
                    that2.tag
            );
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The item's hash (0 for null) times 31 is folded with start and then end, and the tag's
        // hash is added last.
        return tag.hashCode() + HashCombiner.combine(end, HashCombiner.combine(start, (item == null ? 0 : item.hashCode()) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return StringFormat.appendTo(sb, this.tag, ')');
    }

    public AnnotatedStringRange(
            int start, int end, Object item) {
        this(item, start, end, "");
    }
}
