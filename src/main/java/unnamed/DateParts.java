/*
 * Immutable month-and-day pair whose equality and hash both use the two fields.
 */
package unnamed;

public final class DateParts {
    public final int month;

    public final int day;

    public DateParts(int month, int day) {
        this.month = month;
        this.day = day;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateParts)) {
            return false;
        }
        DateParts parts = (DateParts) other;
        if (this.month != parts.month) {
            return false;
        }
        return this.day == parts.day;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * month + day because Integer.hashCode returns its argument; month 3 and day
        // 14 give 93 + 14 = 107, and equal pairs always get equal hashes.
        return Integer.hashCode(this.day) + ((Integer.hashCode(this.month) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "DateParts(month=" + this.month + ", day=" + this.day + ")";
    }
}
