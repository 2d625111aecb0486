/*
 * Wraps a raw long unit code and names it: 0 is Unspecified, 1L << 32 is Sp, 1L << 33 is Em, and
 * any other value is Invalid.
 */
package unnamed;

public final class TextUnitType {
    public final long raw;

    public TextUnitType(long raw) {
        this.raw = raw;
    }

    public static final boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long unit) {
        if (isEqual(unit, 0L)) return "Unspecified";
        if (isEqual(unit, 4294967296L)) return "Sp";
        if (isEqual(unit, 8589934592L)) return "Em";
        return "Invalid";
    }

    public final boolean equals(Object other) {
        // Equality and the hash depend only on raw, so two wrappers of the same code are
        // interchangeable.
        if (!(other instanceof TextUnitType)) return false;
        return this.raw == ((TextUnitType) other).raw;
    }

    public final int hashCode() {
        return Long.hashCode(this.raw);
    }

    public final String toString() {
        return describe(this.raw);
    }
}
