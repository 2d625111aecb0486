package unnamed

import com.tellenex.network.model.article.ArticleCommentResponse

/** The server's comments as the rows of article_comment. */
object TextRangePacker {

    /**
     * An answer is stored under the comment it answers (ownerType comment, ownerId that comment), as
     * ArticleCommentQuery lists answers; an owner type the app does not know fails the mapping, as
     * it fails the list.
     */
    @JvmStatic
    fun toEntity(comment: ArticleCommentResponse): ArticleCommentEntity {
        var ownerType = (OwnerType.all as List<OwnerType>).first { it.code == comment.ownerType }
        var ownerId = comment.ownerId
        val answerId = comment.answerId
        if (ownerType != OwnerType.Comment && answerId != null) {
            ownerType = OwnerType.Comment
            ownerId = answerId
        }
        // The server writes the time as "yyyy-MM-dd HH:mm:ss" (or as a number of milliseconds).
        val createTime = comment.createTime.toLongOrNull()
            ?: DateFormats.parseDate(DateFormats.create(DateFormats.SERVER_PATTERN), comment.createTime)?.time ?: 0L
        return ArticleCommentEntity(
            comment.id, ownerType, comment.text, createTime, answerId, ownerId, comment.authorName,
            comment.profileid, comment.repliesCount, comment.likes, comment.isLiked ?: false,
            comment.isPersonalComment, comment.avatar, comment.lastAnswer,
        )
    }

    @JvmStatic
    fun toEntities(comments: List<ArticleCommentResponse>): List<ArticleCommentEntity> = comments.map { toEntity(it) }
}
