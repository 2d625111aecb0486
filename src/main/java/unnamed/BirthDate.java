/*
 * An immutable calendar date held as plain year, month and day numbers. It orders dates by year,
 * then month, then day. Equality and hashing use the same three fields. A shared `today` value is
 * captured once, when the class is first loaded.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class BirthDate implements Comparable {
    public final int year;
    public final int month;
    public final int day;
    /**
     * This is set once from the system clock in the default time zone. It does not advance if the
     * process keeps running past midnight.
     */
    public static final BirthDate today;

    @Override
    public final int compareTo(Object o) {
        // A null argument fails at the getClass call. An argument of any other type fails at the
        // cast.
        BirthDate other = (BirthDate) o;
        other.getClass();

        // Month is compared only on a year tie, and day only on a month tie. For example,
        // 2020-03-01 against 2020-02-28 ties on year, then 3 beats 2, so the result is positive.
        int yearDiff = Intrinsics.compare(this.year, other.year);
        if (yearDiff == 0) {
            int monthDiff = Intrinsics.compare(this.month, other.month);
            return monthDiff != 0 ? monthDiff : Intrinsics.compare(this.day, other.day);
        }
        return yearDiff;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BirthDate)) {
            return false;
        }
        BirthDate other = (BirthDate) obj;
        if (this.year != other.year) {
            return false;
        }
        if (this.month != other.month) {
            return false;
        }
        return this.day == other.day;
    }

    @Override
    public int hashCode() {
        // The hash is (year*31 + month)*31 + day. For 1-2-3 that gives (31+2)*31+3 = 1026.
        int yearHash = Integer.hashCode(year);
        yearHash = yearHash * 31;
        int monthHash = Integer.hashCode(month);
        yearHash = (yearHash + monthHash) * 31;
        int dayHash = Integer.hashCode(day);
        return dayHash + yearHash;
    }

    @Override
    public String toString() {
        String yearPart = "BirthDate(year=" + year + ", month=" + month + ", day=";
        return yearPart + day + ")";
    }

    /**
     * The values are stored without any range check, so a month of 13 or a day of 0 is accepted.
     */
    public BirthDate(int year, int month, int day) {
        super();
        this.year = year;
        this.month = month;
        this.day = day;
    }

    static {
        LocalDate currentDate = LocalDate.now();
        currentDate.getClass();
        today = new BirthDate(currentDate.getYear(), currentDate.getMonthValue(), currentDate.getDayOfMonth());
    }
}
