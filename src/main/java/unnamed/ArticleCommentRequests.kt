package unnamed

import com.tellenex.newsline.service.NewslineApi
import kotlin.coroutines.Continuation
import org.json.JSONObject

// The article and comment calls ArticleCommentRepository hands to its client (BaseService.makeRequest):
// R8's suspend lambdas over NewslineApi, each built with a null completion and its kind. The
// booleans the repository passes as "forceOnline", "param", "parts" or "flag" are the list's order
// (oldest first), as ArticleCommentQuery's.

/** The comments are ordered by their time of writing. */
private const val ORDER_BY = "createtime"

/** What a comment or a like is about: kind 0 an article (by its uniqid), kind 1 a comment (by its id). */
class CommentIdRequest(val ownerId: String, kind: Int) {
    val ownerType: OwnerType = if (kind == 0) OwnerType.Article else OwnerType.Comment
}

/** Writes a comment on the owner (landing_comment, action add). */
class CreateCommentRequest(val owner: CommentIdRequest, val text: String, completion: Continuation<*>?, kind: Int) : suspend (NewslineApi) -> JSONObject {
    override suspend fun invoke(api: NewslineApi): JSONObject = api.sendComment("add", owner.ownerType.code, owner.ownerId, text)
}

/** Replaces a comment's text (landing_comment, action edit). */
class EditCommentRequest(val commentId: Int, val text: String, completion: Continuation<*>?, kind: Int) : suspend (NewslineApi) -> JSONObject {
    override suspend fun invoke(api: NewslineApi): JSONObject = api.editComment("edit", commentId, text)
}

/** Deletes a comment (landing_comment, action delete). */
class DeleteCommentRequest(val commentId: Int, completion: Continuation<*>?, kind: Int) : suspend (NewslineApi) -> JSONObject {
    override suspend fun invoke(api: NewslineApi): JSONObject = api.deleteComment("delete", commentId)
}

/** The article itself (landing_get_news). */
class ArticlePageRequest(val uniqid: String, completion: Continuation<*>?, kind: Int) : suspend (NewslineApi) -> JSONObject {
    override suspend fun invoke(api: NewslineApi): JSONObject = api.landingGetNews(uniqid)
}

/** An article's comments: the first page, or those after the comment [lastId] when it is not 0. */
class CreateTimeCoroutine(val oldestFirst: Boolean, val articleId: Int, val lastId: Int, completion: Continuation<*>?) : suspend (NewslineApi) -> JSONObject {
    override suspend fun invoke(api: NewslineApi): JSONObject =
        if (lastId == 0) api.getComments(oldestFirst, ORDER_BY, articleId.toString())
        else api.getMoreComments(oldestFirst, ORDER_BY, articleId.toString(), lastId)
}

/** The answers to a comment. */
class CommentsByIdRequest(val commentId: Int, val oldestFirst: Boolean, completion: Continuation<*>?) : suspend (NewslineApi) -> JSONObject {
    override suspend fun invoke(api: NewslineApi): JSONObject = api.getAnswers(oldestFirst, ORDER_BY, commentId)
}

/** An article's comments after the comment [lastId]. */
class CommentsPageRequest(val oldestFirst: Boolean, val uniqid: String, val lastId: Int, completion: Continuation<*>?) : suspend (NewslineApi) -> JSONObject {
    override suspend fun invoke(api: NewslineApi): JSONObject = api.getMoreComments(oldestFirst, ORDER_BY, uniqid, lastId)
}

/** Two calls of one shape: a like set or taken back on an owner, or the first comments of an article by its uniqid. */
class SimpleRequest(val target: Any, val flag: Boolean, completion: Continuation<*>?) : suspend (NewslineApi) -> JSONObject {
    override suspend fun invoke(api: NewslineApi): JSONObject =
        if (target is CommentIdRequest) api.setLike(target.ownerId, target.ownerType.code, flag)
        else api.getComments(flag, ORDER_BY, target as String)
}
