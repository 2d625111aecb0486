/*
 * Immutable record of another person's profile. It holds id, name, day, month, year, sex, an
 * optional city with coordinates, an optional hour and minute, and a zodiac sign. withId builds a
 * copy that differs only in its id. equals, hashCode and toString cover the same twelve fields in
 * the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OtherUserModel {
    /**
     * Placeholder with id -1, an empty name, zero for all four int fields and null for every
     * nullable field. equals treats any model with these same values as equal to it.
     */
    public static final OtherUserModel EMPTY = new OtherUserModel(-1L, "", 0, 0, 0, 0, null, null, null, null, null, null);

    public final Long id;
    public final String name;
    public final int day;
    public final int month;
    public final int year;
    public final int sex;
    public final String cityName;
    public final Float cityLongitude;
    public final Float cityLatitude;
    public final Integer birthMinute;
    public final Integer birthHour;
    public final ZodiacSign zodiac;

    /**
     * Copies every field of model except id, which comes from the argument and may be null. The
     * original model is left unchanged.
     */
    public static OtherUserModel withId(OtherUserModel model, Long id) {
        String name = model.name;
        int day = model.day;
        int month = model.month;
        int year = model.year;
        int sex = model.sex;
        String cityName = model.cityName;
        Float cityLongitude = model.cityLongitude;
        Float cityLatitude = model.cityLatitude;
        Integer birthMinute = model.birthMinute;
        Integer birthHour = model.birthHour;
        ZodiacSign zodiac = model.zodiac;
        return new OtherUserModel(id, name, day, month, year, sex, cityName, cityLongitude, cityLatitude, birthMinute, birthHour, zodiac);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OtherUserModel)) {
            return false;
        } else {
            OtherUserModel model = (OtherUserModel) other;
            // Intrinsics.areEqual is null-safe: two nulls are equal, and otherwise equals decides.
            // For the Float coordinates that means Float.equals, so NaN matches NaN while 0.0f and
            // -0.0f differ.
            if (!Intrinsics.areEqual(this.id, model.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (this.day != model.day) {
                return false;
            } else if (this.month != model.month) {
                return false;
            } else if (this.year != model.year) {
                return false;
            } else if (this.sex != model.sex) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityName, model.cityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityLongitude, model.cityLongitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityLatitude, model.cityLatitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthMinute, model.birthMinute)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthHour, model.birthHour)) {
                return false;
            } else {
                // zodiac is compared by reference, not with equals.
                return this.zodiac == model.zodiac;
            }
        }
    }

    public int hashCode() {
        // Starts from the id hash (0 for null) times 31 and passes name through HashUtils.combine.
        // The four int fields go through HashCombiner.mix. Each nullable field after them adds 0
        // when null before multiplying by 31, and zodiac is added last without a final multiply.
        int hash = HashUtils.combine((this.id == null ? 0 : this.id.hashCode()) * 31, this.name, 31);
        hash = HashCombiner.mix(this.day, hash, 31);
        hash = HashCombiner.mix(this.month, hash, 31);
        hash = HashCombiner.mix(this.year, hash, 31);
        hash = HashCombiner.mix(this.sex, hash, 31);
        hash = (hash + (this.cityName == null ? 0 : this.cityName.hashCode())) * 31;
        hash = (hash + (this.cityLongitude == null ? 0 : this.cityLongitude.hashCode())) * 31;
        hash = (hash + (this.cityLatitude == null ? 0 : this.cityLatitude.hashCode())) * 31;
        hash = (hash + (this.birthMinute == null ? 0 : this.birthMinute.hashCode())) * 31;
        hash = (hash + (this.birthHour == null ? 0 : this.birthHour.hashCode())) * 31;
        return hash + (this.zodiac != null ? this.zodiac.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OtherUserModel(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", sex=");
        builder.append(this.sex);
        // The labels for the city and birth fields use underscores, unlike the Java field names.
        builder.append(", city_name=");
        builder.append(this.cityName);
        builder.append(", city_longitude=");
        builder.append(this.cityLongitude);
        builder.append(", city_latitude=");
        builder.append(this.cityLatitude);
        builder.append(", birth_minute=");
        builder.append(this.birthMinute);
        builder.append(", birth_hour=");
        builder.append(this.birthHour);
        builder.append(", zodiac=");
        builder.append(this.zodiac);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores each argument as given with no validation, so a null id or name and any day, month or
     * year value are accepted.
     */
    public OtherUserModel(Long id, String name, int day, int month, int year, int sex, String cityName, Float cityLongitude, Float cityLatitude, Integer birthMinute, Integer birthHour, ZodiacSign zodiac) {
        this.id = id;
        this.name = name;
        this.day = day;
        this.month = month;
        this.year = year;
        this.sex = sex;
        this.cityName = cityName;
        this.cityLongitude = cityLongitude;
        this.cityLatitude = cityLatitude;
        this.birthMinute = birthMinute;
        this.birthHour = birthHour;
        this.zodiac = zodiac;
    }
}
