/*
 * Value type that wraps two ints packed into one long, and equality and hashing use only that
 * long.
 */
package unnamed;

public final class TextRange {
    public static final int ZERO_INDEX = 0;

    public static final long ZERO = TextRangePacker.pack(0, 0);

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(Object o) {
        return o instanceof TextRange
                && this.packedValue == ((TextRange) o)
                .packedValue;
    }

    @Override
        public int hashCode() {
            return Long.hashCode(this.packedValue);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("TextRange(");
            long packed = this.packedValue;
            // The high 32 bits print first and the low 32 bits second; for example, (3L << 32) | 7
            // prints 3, then 7.
            sb.append((int) (packed >> 32));
            sb.append(", ");
            return IllegalStateErrors.appendWithSuffix(sb, (int) (packed & 4294967295L), ')');
        }
}
