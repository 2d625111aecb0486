package unnamed

import com.tellenex.network.model.article.ArticleResponse

/** The author shown on a news post: a name (null: the post's own) and an avatar picture. */
class ExpertInfo(val name: String?, val avatar: Int?)

object ExpertInfoResolver {
    /** The post's author keeps the post's own name; the avatar is one of [avatars], the same one for a post every time. */
    @JvmStatic
    fun resolve(postId: Int, avatars: List<Int>): ExpertInfo =
        ExpertInfo(null, if (avatars.isEmpty()) null else avatars[Math.floorMod(postId, avatars.size)])
}

/** A news post from the server as a row of newsline_posts (id 0: the next free id). */
object NewsMapper {
    @JvmStatic
    fun toPostEntity(news: ArticleResponse, previewUrl: String, authorName: String?, avatar: Int?): NewslinePostEntity {
        val createTime = news.createtime.toLongOrNull()
            ?: DateFormats.parseDate(DateFormats.create(DateFormats.SERVER_PATTERN), news.createtime)?.time ?: 0L
        return NewslinePostEntity(
            0L, news.id, createTime, news.title, news.cover, news.text, news.uniqid, news.likescount,
            news.commentscount, avatar, news.subscribe, authorName ?: news.authorName, news.width, news.height,
            news.category, null, news.slug, news.isLiked, news.viewscount,
        )
    }
}
