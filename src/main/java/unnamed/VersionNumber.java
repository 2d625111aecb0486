/*
 * Builds a version from int parts. The first three become major, minor and patch, with -1 where
 * op.l0 gives null, and any later parts become extras. equals and hashCode use those four fields,
 * isAtLeast compares only the first three in order, and toString prints the raw parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class VersionNumber {
    public final List extras;
    public final int major;
    public final int minor;
    public final int[] numbers;
    public final int patch;

    public VersionNumber(int... numbers) {
        this.numbers = numbers;
        Integer orNull = op.l0(numbers, 0);
        this.major = orNull != null ? orNull.intValue() : -1;
        Integer orNull2 = op.l0(numbers, 1);
        this.minor = orNull2 != null ? orNull2.intValue() : -1;
        Integer orNull3 = op.l0(numbers, 2);
        this.patch = orNull3 != null ? orNull3.intValue() : -1;
        List rest = a92.a;
        // Only more than three parts produce extras, taken from index 3 on through g41.q1.
        // Example: [1, 2, 3, 4, 5] gives extras [4, 5]. A length over 1024 builds a message with
        // that length and passes it to rm.h.
        if (numbers.length > 3) {
            if (numbers.length <= 1024) {
                lp intList = new lp(numbers);
                rest = g41.q1(intList.subList(3, numbers.length));
            } else {
                rm.h(vf1.k(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), numbers.length, '.'));
                throw null;
            }
        }
        this.extras = rest;
    }

    public final boolean equals(Object obj) {
        // The classes must match exactly, so two different subclasses with the same numbers are
        // never equal.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        VersionNumber other = (VersionNumber) obj;
        return this.major == other.major && this.minor == other.minor && this.patch == other.patch && this.extras.equals(other.extras);
    }

    /**
     * Each step multiplies by 31 and adds the previous value again, which equals previous times 32
     * plus the next part. Example: for 1.2.3, 1*32+2 = 34, then 34*32+3 = 1091, and the result is
     * extras.hashCode() + 34912.
     */
    public final int hashCode() {
        int major = this.major;
        int result = major * 31 + this.minor + major;
        int result2 = result * 31 + this.patch + result;
        return this.extras.hashCode() + result2 * 31 + result2;
    }

    /**
     * Major, then minor, decide when they differ, and patch decides only when both are equal.
     * Example: 1.4.0 is at least 1.3.9, but 1.3.2 is not at least 1.3.5. Extras are ignored, and a
     * missing part of -1 ranks below any non-negative target.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        int ownMajor = this.major;
        if (ownMajor > major) {
            return true;
        }
        if (ownMajor < major) {
            return false;
        }
        int ownMinor = this.minor;
        if (ownMinor > minor) {
            return true;
        }
        return ownMinor < minor ? false : this.patch >= patch;
    }

    /**
     * Parts are added up to the first -1. Example: [1, 2, -1, 4] prints "1.2". An empty array, or
     * one that starts with -1, prints "unknown".
     */
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        for (int number : this.numbers) {
            if (number == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(number));
        }
        if (arrayList.isEmpty()) {
            return "unknown";
        }
        return g41.M0(arrayList, ".", null, null, null, 62);
    }
}
