/*
 * Immutable value for a set of optional birth fields (year, month, day, zodiac sign, hour,
 * minute), any of which may be null; the no-argument constructor gives an all-null draft. copy
 * builds a changed draft from an existing one, and equals, hashCode and toString cover all six
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDraft {
    public final Integer year;
    public final Integer month;
    public final Integer day;
    public final ZodiacSign zodiac;
    public final Integer birthHours;
    public final Integer birthMinutes;

    public ProfileDraft(Integer year, Integer month, Integer day, ZodiacSign zodiac, Integer birthHours, Integer birthMinutes) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.zodiac = zodiac;
        this.birthHours = birthHours;
        this.birthMinutes = birthMinutes;
    }

    public ProfileDraft() {
        this(null, null, null, null, null, null);
    }

    /**
     * Each set bit of flag keeps the instance's value and ignores that argument: 1 year, 2 month,
     * 4 day, 8 zodiac, 16 birthHours, 32 birthMinutes. With flag 62 (every bit but 1) and year
     * 1990, the result has year 1990 and all other fields from instance; flag 0 uses only the
     * arguments.
     */
    public static ProfileDraft copy(ProfileDraft instance, Integer year, Integer month, Integer day, ZodiacSign zodiac, Integer birthHours, Integer birthMinutes, int flag) {
        if ((flag & 1) != 0) {
            year = instance.year;
        }
        if ((flag & 2) != 0) {
            month = instance.month;
        }
        if ((flag & 4) != 0) {
            day = instance.day;
        }
        if ((flag & 8) != 0) {
            zodiac = instance.zodiac;
        }
        if ((flag & 16) != 0) {
            birthHours = instance.birthHours;
        }
        if ((flag & 32) != 0) {
            birthMinutes = instance.birthMinutes;
        }
        return new ProfileDraft(year, month, day, zodiac, birthHours, birthMinutes);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProfileDraft) {
            ProfileDraft profile = (ProfileDraft) other;
            if (!Intrinsics.areEqual(this.year, profile.year)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.month, profile.month)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.day, profile.day)) {
                return false;
            }
            // Zodiac is compared by reference, so two drafts match only when they hold the same
            // ZodiacSign object; the Integer fields compare by value through Intrinsics.areEqual.
            if (this.zodiac != profile.zodiac) {
                return false;
            }
            if (!Intrinsics.areEqual(this.birthHours, profile.birthHours)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.birthMinutes, profile.birthMinutes)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Integer year = this.year;
        int i = 0;
        // Each null field hashes as 0, so the all-null draft from the empty constructor hashes to
        // 0.
        int year_hash = year == null ? 0 : year.hashCode();
        Integer month = this.month;
        int month_hash = month == null ? 0 : month.hashCode();
        Integer day = this.day;
        int day_hash = day == null ? 0 : day.hashCode();
        ZodiacSign zodiac = this.zodiac;
        int zodiac_hash = zodiac == null ? 0 : zodiac.hashCode();
        Integer birthHours = this.birthHours;
        int birthHours_hash = birthHours == null ? 0 : birthHours.hashCode();
        Integer birthMinutes = this.birthMinutes;
        if (birthMinutes != null) {
            i = birthMinutes.hashCode();
        }

        // Folds the six hashes with multiplier 31 in field order; year 1 with every other field
        // null gives 31^5 = 28629151.
        return ((((((((year_hash * 31) + month_hash) * 31) + day_hash) * 31) + zodiac_hash) * 31) + birthHours_hash) * 31 + i;
    }

    public final String toString() {
        StringBuilder a = new StringBuilder("ProfileDraft(year=");
        a.append(this.year);
        a.append(", month=");
        a.append(this.month);
        a.append(", day=");
        a.append(this.day);
        a.append(", zodiac=");
        a.append(this.zodiac);
        a.append(", birthHours=");
        a.append(this.birthHours);
        a.append(", birthMinutes=");
        a.append(this.birthMinutes);
        a.append(')');
        return a.toString();
    }
}
