/*
 * Immutable record holding an id, a language, a day, a month, a year and a content string, all
 * nullable. equals compares every field with null-safe equality. hashCode combines the field
 * hashes in the same order with multiplier 31, counting null as 0. toString prints every field by
 * name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalNumberEntity {
    public final Long id;
    public final String language;
    public final Integer day;
    public final Integer month;
    public final Integer year;
    public final String content;

    public PersonalNumberEntity(Long id, String language, Integer day, Integer month, Integer year, String content) {
        this.id = id;
        this.language = language;
        this.day = day;
        this.month = month;
        this.year = year;
        this.content = content;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalNumberEntity)) {
            return false;
        }
        PersonalNumberEntity personalNumberEntity = (PersonalNumberEntity)other;
        // Intrinsics.areEqual is null-safe: two nulls are equal, but a null and a non-null value
        // are not.
        if (!Intrinsics.areEqual(this.id, personalNumberEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, personalNumberEntity.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, personalNumberEntity.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, personalNumberEntity.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, personalNumberEntity.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, personalNumberEntity.content)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        Long id = this.id;
        // n takes the content hash and stays 0 when content is null.
        int n = 0;
        int hashCode = (id != null) ? id.hashCode() : 0;
        final String language = this.language;
        int hashCode2 = (language != null) ? language.hashCode() : 0;
        final Integer day = this.day;
        int hashCode3 = (day != null) ? day.hashCode() : 0;
        final Integer month = this.month;
        int hashCode4 = (month != null) ? month.hashCode() : 0;
        final Integer year = this.year;
        int hashCode5 = (year != null) ? year.hashCode() : 0;
        final String content = this.content;
        if (content != null) {
            n = content.hashCode();
        }
        // Int arithmetic wraps on overflow without error. Example: with only id=1 set and every
        // other field null, the result is 31^5 = 28629151.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31) + n;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("PersonalNumberEntity(id=");
        sb.append(this.id);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", day=");
        StringFormat.appendAll(sb, this.day, ", month=", this.month, ", year=");
        return sb.append(this.year).append(", content=").append(this.content).append(")").toString();
    }
}
