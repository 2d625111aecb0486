/*
 * Immutable value object for one compatibility profile: a name with its numeric value, a birth
 * date split into day, month and year, and an optional birthplace, birth time and zodiac sign. The
 * constructor, equals, hashCode and toString all cover the same twelve fields, so two instances
 * with equal field values can stand in for each other as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompatibilityProfileEntity {
    public final long profileId;
    public final String name;
    public final int nameNumber;
    public final int day;
    public final int month;
    public final int year;
    /**
     * This field and every boxed field below it may be null; equals and hashCode both accept null
     * for each of them.
     */
    public final String cityName;
    public final Float cityLongitude;
    public final Float cityLatitude;
    public final Integer birthMinute;
    public final Integer birthHour;
    public final Integer zodiacSign;

    public CompatibilityProfileEntity(long profileId, String name, int nameNumber, int day, int month, int year, String cityName, Float cityLongitude, Float cityLatitude, Integer birthMinute, Integer birthHour, Integer zodiacSign) {
        // Throws NullPointerException when name is null, so name is the only reference field known
        // to be non-null; hashCode relies on that when it calls name.hashCode() without a check.
        name.getClass();
        this.profileId = profileId;
        this.name = name;
        this.nameNumber = nameNumber;
        this.day = day;
        this.month = month;
        this.year = year;
        this.cityName = cityName;
        this.cityLongitude = cityLongitude;
        this.cityLatitude = cityLatitude;
        this.birthMinute = birthMinute;
        this.birthHour = birthHour;
        this.zodiacSign = zodiacSign;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in declaration order and stops at the first difference. Nullable
        // fields go through Intrinsics.areEqual, which treats two nulls as equal. The Float
        // coordinates compare with Float.equals, so NaN equals NaN while 0.0f and -0.0f differ.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompatibilityProfileEntity)) {
            return false;
        }
        CompatibilityProfileEntity entity = (CompatibilityProfileEntity) other;
        if (this.profileId != entity.profileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
        }
        if (this.nameNumber != entity.nameNumber) {
            return false;
        }
        if (this.day != entity.day) {
            return false;
        }
        if (this.month != entity.month) {
            return false;
        }
        if (this.year != entity.year) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, entity.cityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityLongitude, entity.cityLongitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityLatitude, entity.cityLatitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthMinute, entity.birthMinute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthHour, entity.birthHour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zodiacSign, entity.zodiacSign)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value as hash = (hash + field) * 31, and a null optional
        // field adds 0. Any field added here must also be added to equals, or equal objects could
        // hash differently. Example: profileId 1 and name "A" start the value at (1*31 + 65)*31 =
        // 2976.
        int hash = (Long.hashCode(this.profileId) * 31 + this.name.hashCode()) * 31;
        hash = (hash + this.nameNumber) * 31;
        hash = (hash + this.day) * 31;
        hash = (hash + this.month) * 31;
        hash = (hash + this.year) * 31;
        String str = this.cityName;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Float cityLongitude = this.cityLongitude;
        hash2 = (hash2 + (cityLongitude == null ? 0 : cityLongitude.hashCode())) * 31;
        Float cityLatitude = this.cityLatitude;
        hash2 = (hash2 + (cityLatitude == null ? 0 : cityLatitude.hashCode())) * 31;
        Integer birthMinute = this.birthMinute;
        hash2 = (hash2 + (birthMinute == null ? 0 : birthMinute.hashCode())) * 31;
        Integer birthHour = this.birthHour;
        hash2 = (hash2 + (birthHour == null ? 0 : birthHour.hashCode())) * 31;
        Integer zodiacSign = this.zodiacSign;
        // The last field is added without the trailing multiplication by 31.
        return hash2 + (zodiacSign != null ? zodiacSign.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: profileId prints as id, and the city and birth
        // fields print in snake_case.
        StringBuilder sb = new StringBuilder("CompatibilityProfileEntity(id=");
        sb.append(this.profileId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append("");
        sb.append(this.nameNumber);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", city_name=");
        sb.append(this.cityName);
        sb.append(", city_longitude=");
        sb.append(this.cityLongitude);
        sb.append(", city_latitude=");
        sb.append(this.cityLatitude);
        sb.append(", birth_minute=");
        sb.append(this.birthMinute);
        sb.append(", birth_hour=");
        sb.append(this.birthHour);
        sb.append(", zodiacSign=");
        sb.append(this.zodiacSign);
        sb.append(")");
        return sb.toString();
    }
}
