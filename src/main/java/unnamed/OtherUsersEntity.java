/*
 * Immutable record of another user's birth data and place: id, name, birth date parts, sex, city
 * with coordinates, birth time and zodiac sign, all of them nullable. equals compares all twelve
 * fields null-safely, hashCode folds them in the same order, and toString prints them with
 * snake_case labels for the city and birth-time fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OtherUsersEntity {
    public final Long userId;

    public final String name;

    /**
     * Day, month and year are separate nullable parts and are never validated together, so partial
     * or impossible dates can be held.
     */
    public final Integer day;

    public final Integer month;

    public final Integer year;

    public final Integer sex;

    public final String cityName;

    /**
     * Longitude comes before latitude, in the constructor as well as in equals and hashCode.
     */
    public final Float cityLongitude;

    public final Float cityLatitude;

    public final Integer birthMinute;

    public final Integer birthHour;

    public final Integer zodiacSign;

    /**
     * Fields are compared in declaration order and the check stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so Float
     * coordinates follow Float.equals: NaN equals NaN, and 0.0f differs from -0.0f.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtherUsersEntity)) {
            return false;
        } else {
            OtherUsersEntity entity = (OtherUsersEntity) other;
            if (!Intrinsics.areEqual(this.userId, entity.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.day, entity.day)) {
                return false;
            } else if (!Intrinsics.areEqual(this.month, entity.month)) {
                return false;
            } else if (!Intrinsics.areEqual(this.year, entity.year)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sex, entity.sex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityName, entity.cityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityLongitude, entity.cityLongitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityLatitude, entity.cityLatitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthMinute, entity.birthMinute)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthHour, entity.birthHour)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.zodiacSign, entity.zodiacSign)) {
                    return false;
                }
                return true;
            }

        }
    }

    /**
     * Uses the usual 31-multiplier fold, with null counted as 0 and the fields in the same order
     * as equals. With only userId = 1 and every other field null, the result is 1 multiplied by 31
     * eleven times, wrapped silently to int.
     */
    public final int hashCode() {
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (day == null ? 0 : day.hashCode())) * 31;
        result = (result + (month == null ? 0 : month.hashCode())) * 31;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        result = (result + (sex == null ? 0 : sex.hashCode())) * 31;
        result = (result + (cityName == null ? 0 : cityName.hashCode())) * 31;
        result = (result + (cityLongitude == null ? 0 : cityLongitude.hashCode())) * 31;
        result = (result + (cityLatitude == null ? 0 : cityLatitude.hashCode())) * 31;
        result = (result + (birthMinute == null ? 0 : birthMinute.hashCode())) * 31;
        result = (result + (birthHour == null ? 0 : birthHour.hashCode())) * 31;
        return result + (zodiacSign != null ? zodiacSign.hashCode() : 0);
    }

    /**
     * The first label is "id" although the field is userId. The day/month and year/sex pairs go
     * through StringBuilders.appendPair along with the separators to place between them.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("OtherUsersEntity(id=");
        builder.append(this.userId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", day=");
        StringBuilders.appendPair(builder, this.day, ", month=", this.month, ", year=");
        StringBuilders.appendPair(builder, this.year, ", sex=", this.sex, ", city_name=");
        return builder.append(this.cityName).append(", city_longitude=").append(this.cityLongitude).append(", city_latitude=").append(this.cityLatitude)
                .append(", birth_minute=").append(this.birthMinute).append(", birth_hour=").append(this.birthHour).append(", zodiacSign=").append(this.zodiacSign)
                .append(")").toString();
    }

    /**
     * Parameters use snake_case names and map one-to-one onto the camelCase fields; nothing is
     * checked or converted.
     */
    public OtherUsersEntity(Long id, String name, Integer day, Integer month, Integer year, Integer sex, String city_name, Float city_longitude, Float city_latitude, Integer birth_minute, Integer birth_hour, Integer zodiacSign) {
        this.userId = id;
        this.name = name;
        this.day = day;
        this.month = month;
        this.year = year;
        this.sex = sex;
        this.cityName = city_name;
        this.cityLongitude = city_longitude;
        this.cityLatitude = city_latitude;
        this.birthMinute = birth_minute;
        this.birthHour = birth_hour;
        this.zodiacSign = zodiacSign;
    }

}
