/*
 * Holds one immutable row of six nullable fields. The equals, hashCode and toString methods all
 * cover every field, so two entities with the same values are interchangeable as map keys.
 * toString labels numberId as "id".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NumberOfFateEntity {
	public final Long numberId;
	public final String language;
	public final Integer day;
	public final Integer month;
	public final Integer year;
	public final String content;

	public NumberOfFateEntity(Long numberId, String language, Integer day, Integer month, Integer year, String content) {
		this.numberId = numberId;
		this.language = language;
		this.day = day;
		this.month = month;
		this.year = year;
		this.content = content;
	}

	@Override
	public final String toString() {
		return "NumberOfFateEntity(id=" + this.numberId + ", language=" + this.language + ", day=" + this.day + ", month=" + this.month + ", year=" + this.year + ", content=" + this.content + ")";
	}

	/**
	 * Each step adds a field's hash and multiplies by 31, and a null field counts as 0. For
	 * example, numberId 1 with every other field null gives 1·31⁵ = 28629151.
	 */
	@Override
	public final int hashCode() {
		int result = (this.numberId == null ? 0 : numberId.hashCode()) * 31;
		result = (result + (this.language == null ? 0 : language.hashCode())) * 31;
		result = (result + (this.day == null ? 0 : day.hashCode())) * 31;
		result = (result + (this.month == null ? 0 : month.hashCode())) * 31;
		result = (result + (this.year == null ? 0 : year.hashCode())) * 31;
		return result + (this.content == null ? 0 : content.hashCode());
	}

	/**
	 * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Fields are
	 * compared in declaration order, and the first mismatch returns false.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof NumberOfFateEntity)) {
			return false;
		} else {
			NumberOfFateEntity entity = (NumberOfFateEntity) object;
			if (!Intrinsics.areEqual(this.numberId, entity.numberId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.language, entity.language)) {
				return false;
			} else if (!Intrinsics.areEqual(this.day, entity.day)) {
				return false;
			} else if (!Intrinsics.areEqual(this.month, entity.month)) {
				return false;
			} else if (!Intrinsics.areEqual(this.year, entity.year)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.content, entity.content);
			}
		}
	}
}
