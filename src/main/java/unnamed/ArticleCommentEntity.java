/*
 * Immutable value holder for one comment: its id, owner, text, author, counters and flags. It has
 * value-based equals, hashCode and toString in the style of a Kotlin data class. Equality compares
 * every field, using null-aware comparison for the boxed and reference fields. hashCode folds the
 * same fields with a factor of 31, so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleCommentEntity {
   /**
    * Boxed and nullable; equals and hashCode accept null in these fields, and two nulls count as
    * equal.
    */
   public final Integer profileId;
   public final Integer likes;
   public final Integer repliesCount;
   public final boolean isLiked;
   public final int id;
   public final int ownerId;
   public final long createTime;
   public final String avatar;
   public final OwnerType ownerType;
   public final Integer answerId;
   public final boolean isPersonalComment;
   public final String authorName;
   public final String text;
   public final Boolean lastAnswer;

   /**
    * Parameters come in a different order from the field declarations and several share the type
    * Integer. Swapping profileId, repliesCount or likes at a call site still compiles but mixes
    * the values.
    */
   public ArticleCommentEntity(int id, OwnerType ownerType, String text, long createTime, Integer answerId, int ownerId, String authorName, Integer profileId, Integer repliesCount, Integer likes, boolean isLiked, boolean isPersonalComment, String avatar, Boolean lastAnswer) {
      this.id = id;
      this.ownerType = ownerType;
      this.text = text;
      this.createTime = createTime;
      this.answerId = answerId;
      this.ownerId = ownerId;
      this.authorName = authorName;
      this.profileId = profileId;
      this.repliesCount = repliesCount;
      this.likes = likes;
      this.isLiked = isLiked;
      this.isPersonalComment = isPersonalComment;
      this.avatar = avatar;
      this.lastAnswer = lastAnswer;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true before any field is compared.
      if (this != other) {
         if (other instanceof ArticleCommentEntity) {
            ArticleCommentEntity that = (ArticleCommentEntity)other;
            // Primitives and ownerType are compared with ==. The rest go through
            // Intrinsics.areEqual, which treats two nulls as equal.
            if (this.id == that.id && this.ownerType == that.ownerType && Intrinsics.areEqual(this.text, that.text) && this.createTime == that.createTime && Intrinsics.areEqual(this.answerId, that.answerId) && this.ownerId == that.ownerId && Intrinsics.areEqual(this.authorName, that.authorName) && Intrinsics.areEqual(this.profileId, that.profileId) && Intrinsics.areEqual(this.repliesCount, that.repliesCount) && Intrinsics.areEqual(this.likes, that.likes) && this.isLiked == that.isLiked && this.isPersonalComment == that.isPersonalComment && Intrinsics.areEqual(this.avatar, that.avatar) && Intrinsics.areEqual(this.lastAnswer, that.lastAnswer)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // For id 5 the running value starts at 155; each later field is added and then multiplied by
      // 31. ownerType, text and authorName are hashed directly, so they must be non-null, while
      // each nullable field adds 0 when null.
      int result = Integer.hashCode(this.id) * 31;
      result = (((this.ownerType.hashCode() + result) * 31 + this.text.hashCode()) * 31 + Long.hashCode(this.createTime)) * 31;
      Integer answerId = this.answerId;
      result = (result + (answerId == null ? 0 : answerId.hashCode())) * 31;
      // ownerId is added as-is, which equals what Integer.hashCode would give for it.
      result = (((result + this.ownerId) * 31) + this.authorName.hashCode()) * 31;
      Integer profileId = this.profileId;
      result = (result + (profileId == null ? 0 : profileId.hashCode())) * 31;
      Integer repliesCount = this.repliesCount;
      result = (result + (repliesCount == null ? 0 : repliesCount.hashCode())) * 31;
      Integer likes = this.likes;
      result = ((((result + (likes == null ? 0 : likes.hashCode())) * 31 + Boolean.hashCode(this.isLiked)) * 31) + Boolean.hashCode(this.isPersonalComment)) * 31;
      String avatar = this.avatar;
      result = (result + (avatar == null ? 0 : avatar.hashCode())) * 31;
      Boolean lastAnswer = this.lastAnswer;
      return result + (lastAnswer != null ? lastAnswer.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The labels for createTime and profileId are written as createtime and profileid in this
      // output.
      StringBuilder builder = new StringBuilder("ArticleCommentEntity(id=");
      builder.append(this.id);
      builder.append(", ownerType=");
      builder.append(this.ownerType);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", createtime=");
      builder.append(this.createTime);
      builder.append(", answerId=");
      builder.append(this.answerId);
      builder.append(", ownerId=");
      builder.append(this.ownerId);
      builder.append(", authorName=");
      builder.append(this.authorName);
      builder.append(", profileid=");
      builder.append(this.profileId);
      builder.append(", repliesCount=");
      builder.append(this.repliesCount);
      builder.append(", likes=");
      builder.append(this.likes);
      builder.append(", isLiked=");
      builder.append(this.isLiked);
      builder.append(", isPersonalComment=");
      builder.append(this.isPersonalComment);
      builder.append(", avatar=");
      builder.append(this.avatar);
      builder.append(", lastAnswer=");
      builder.append(this.lastAnswer);
      builder.append(')');
      return builder.toString();
   }
}
