/*
 * Holds six nullable values (an id, language, day, month, year and content) in final fields, with
 * field-by-field equality, a matching hash and a text form listing every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MatrixAlexandrovEntity {
   public final Long id;
   public final String language;
   public final Integer day;
   public final Integer month;
   public final Integer year;
   public final String content;

   public MatrixAlexandrovEntity(Long id, String language, Integer day, Integer month, Integer year, String content) {
      this.id = id;
      this.language = language;
      this.day = day;
      this.month = month;
      this.year = year;
      this.content = content;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MatrixAlexandrovEntity(id=");
      builder.append(this.id);
      builder.append(", language=");
      builder.append(this.language);
      builder.append(", day=");
      // Day, the month label, month and the year label are handed to appendPair together; year and
      // content follow.
      StringBuilders.appendPair(builder, this.day, ", month=", this.month, ", year=");
      return builder.append(this.year).append(", content=").append(this.content).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Each field's hash, or 0 for null, is added and then multiplied by 31; with every field
      // null the result is 0.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + (this.language == null ? 0 : this.language.hashCode())) * 31;
      result = (result + (this.day == null ? 0 : this.day.hashCode())) * 31;
      result = (result + (this.month == null ? 0 : this.month.hashCode())) * 31;
      result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
      return result + (this.content != null ? this.content.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Any other type, including null, is unequal.
      if (!(other instanceof MatrixAlexandrovEntity)) {
         return false;
      }
      MatrixAlexandrovEntity that = (MatrixAlexandrovEntity) other;
      // Intrinsics.areEqual treats two nulls as equal, and the first differing field ends the
      // comparison.
      if (!Intrinsics.areEqual(this.id, that.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.language, that.language)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.day, that.day)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.month, that.month)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.year, that.year)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.content, that.content)) {
         return false;
      }
      return true;
   }
}
