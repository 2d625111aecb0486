/*
 * Keeps a local Room cache of article posts and comments in step with server calls made through
 * client. Each method builds a request object, sends it with client.makeRequest, decodes the
 * returned JSONObject with parseJson, and then writes the result into the article comment DAO or
 * the newsline DAO. Edits, deletes and likes change local rows before the request and undo that
 * change when the response is null or its success flag is not true. Comment fetches store each
 * decoded page inside a database transaction. mode is read only by fetchOrToggle, where it chooses
 * between loading comments and toggling a like.
 */
package unnamed

import androidx.room.withTransaction
import com.squareup.moshi.Moshi
import com.tellenex.database.AppDatabase
import com.tellenex.network.BaseService
import com.tellenex.network.model.article.AddCommentToArticleResponse
import com.tellenex.network.model.article.ArticleCommentListResponse
import com.tellenex.network.model.article.ArticlePageResponse
import com.tellenex.network.model.article.DeleteCommentResponse
import com.tellenex.network.model.article.EditCommentResponse
import com.tellenex.network.model.article.SetCommentIsLikedResponse
import com.tellenex.network.model.article.SetNewsIsLikedResponse
import com.tellenex.newsline.service.NewslineApi
import org.json.JSONObject
import timber.log.Timber
import unnamed.JsonHelper

class ArticleCommentRepository(val client: BaseService<NewslineApi>,
                               val database: AppDatabase,
        val mode: Byte) {

    /**
     * Nothing is written locally until the server answers, so a null or undecodable response
     * leaves the database untouched and returns null. Unlike addCommentAndCount, this passes 1 to
     * CommentIdRequest and does not change the post's comment count.
     */
    suspend fun addComment(articleId: Int, comment: String): AddCommentToArticleResponse? {
        val commentId = CommentIdRequest(articleId.toString(), 1)
        val req = CreateCommentRequest(commentId, comment, null, 3)
        return parseJson<AddCommentToArticleResponse>(client.makeRequest(req))?.let { res ->
            val entity = TextRangePacker.toEntity(res.comment)
            database.articleCommentDao().processSingle(entity)
            res
        }
    }

    suspend fun editComment(commentId: Int, newText: String, placeholder: String): EditCommentResponse? {
        val id = commentId
        val db = database
        // Optimistic update, reverted when the server does not confirm the edit
        db.articleCommentDao().updateContentById(id, newText)
        // A null response from parseJson counts as an unconfirmed edit, just like success being
        // false.
        return parseJson<EditCommentResponse>(client.makeRequest(EditCommentRequest(id, newText, null, 0))).also { resp ->
            if (resp?.success != true) {
                // The rollback writes the caller's placeholder, not the text held before the edit,
                // so callers must pass the text they want restored.
                db.articleCommentDao().updateContentById(id, placeholder)
            }
        }
    }

    suspend fun deleteComment(commentId: Int, answerId: Int?, placeholder: String): DeleteCommentResponse? {
        val db = database
        // The entities returned here are hidden and also kept in old, so processList can put them
        // back if the delete fails.
        val old = db.articleCommentDao().setHideByParent(commentId)
        db.articleCommentDao().hideEntities(old)
        val rollbackAnswer = answerId

        val req = DeleteCommentRequest(commentId, null, 2)
        return parseJson<DeleteCommentResponse>(client.makeRequest(req)).also { resp ->
            if (resp?.success != true) {
                db.articleCommentDao().processList(old)
            } else if (rollbackAnswer == null) {
                db.newslineDao().getPost(placeholder)?.let { post ->
                    db.newslineDao().upsert(NewslinePostEntity.withCommentsCount(post, java.lang.Math.max(0, (post.commentsCount ?: 0) - 1)))
                }
            }
        }
    }

    suspend fun loadArticlePage(articleId: String, previewUrl: String, skills: List<Int>): PageFlow? {
        val db = database

        // The article is only fetched from the server when it is not cached yet
        if (db.newslineDao().getPost(articleId) == null) {
            val pageResp = parseJson<ArticlePageResponse>(client.makeRequest(ArticlePageRequest(articleId, null, 0)))
            // When the response or its news is missing, nothing is cached and the method returns
            // null without creating a flow.
            val news = pageResp?.news ?: return null
            // The resolver gets the news id and the caller's skills, and the entity stores the
            // returned name and avatar.
            val revealer = ExpertInfoResolver.resolve(news.id, skills)
            val entity = NewsMapper.toPostEntity(news, previewUrl, revealer.name, revealer.avatar)
            db.newslineDao().upsert(entity)
        }

        // This flow is observed whether the post was already cached or was just inserted.
        val publisher = db.newslineDao().observePageData(articleId)
        return PageFlow(publisher, 0)
    }

    suspend fun fetchComments(articleId: Int, offset: Int, forceOnline: Boolean): ArticleCommentListResponse? {
        val db = database
        return parseJson<ArticleCommentListResponse>(client.makeRequest(CreateTimeCoroutine(forceOnline, articleId, offset, null)))?.also { pageResponse ->
            val entities = pageResponse.comments?.let { TextRangePacker.toEntities(it) } ?: emptyList()
            // The transaction applies the whole page insert as one unit.
            db.withTransaction {
                db.articleCommentDao().insertCommentsFromApi(entities, pageResponse, articleId)
            }
        }
    }

    suspend fun setNewsLiked(articleId: String, isLiked: Boolean): SetNewsIsLikedResponse? {
        val posts = this.database.newslineDao()
        posts.updateLikedState(isLiked, articleId)

        val id = articleId
        // The like state was already written above, so the UI shows it before the server replies.
        // It is flipped back to !isLiked when the server does not confirm.
        val resp = parseJson<SetNewsIsLikedResponse>(client.makeRequest(SimpleRequest(CommentIdRequest(articleId, 0), isLiked, null)))
        if (resp?.success != true) {
            val posts = this.database.newslineDao()
            posts.updateLikedState(!isLiked, id)
        }
        return resp
    }

    /**
     * The return type is Any? because mode 4 yields an ArticleCommentListResponse and every other
     * mode yields a SetCommentIsLikedResponse, or null in either case.
     */
    suspend fun fetchOrToggle(articleId: Int, param: Boolean): Any? {
        // Mode 4 loads the comments of the given id, every other mode toggles the comment's like
        return when (mode.toInt()) {
            4 -> {
                val pageResp = parseJson<ArticleCommentListResponse>(client.makeRequest(CommentsByIdRequest(articleId, param, null)))
                pageResp?.also { resp ->
                    val entities = resp.comments?.let { TextRangePacker.toEntities(it) } ?: emptyList()
                    database.withTransaction {
                        database.articleCommentDao().insertCommentsFromApi(entities, resp, articleId)
                    }
                }
            }
            else -> {
                val db = database
                db.articleCommentDao().updateLiked(param, articleId)
                val cid = CommentIdRequest(articleId.toString(), 1)
                parseJson<SetCommentIsLikedResponse>(client.makeRequest(SimpleRequest(cid, param, null))).also { resp ->
                    if (resp?.success != true) {
                        db.articleCommentDao().updateLiked(!param, articleId)
                    }
                }
            }
        }
    }

    suspend fun fetchCommentsByQuery(articleId: Int, q: String, flag: Boolean): ArticleCommentListResponse? {
        // Only q and flag go into the request. articleId is used solely when storing the returned
        // comments.
        return parseJson<ArticleCommentListResponse>(client.makeRequest(SimpleRequest(q, flag, null)))?.also { pageResponse ->
            val entities = pageResponse.comments?.let { TextRangePacker.toEntities(it) } ?: emptyList()
            database.withTransaction {
                database.articleCommentDao().insertCommentsFromApi(entities, pageResponse, articleId)
            }
        }
    }

    suspend fun fetchCommentsPage(articleId: String, offset: Int, limit: Int, parts: Boolean): ArticleCommentListResponse? {
        val id = articleId
        val off = offset
        // The request carries parts, the id and limit. offset is not sent and is the value handed
        // to insertCommentsFromApi.
        return parseJson<ArticleCommentListResponse>(client.makeRequest(CommentsPageRequest(parts, id, limit, null)))?.also { pageResponse ->
            val entities = pageResponse.comments?.let { TextRangePacker.toEntities(it) } ?: emptyList()
            database.withTransaction {
                database.articleCommentDao().insertCommentsFromApi(entities, pageResponse, off)
            }
        }
    }

    suspend fun addCommentAndCount(articleId: String, comment: String): AddCommentToArticleResponse? {
        val db = this.database
        val commentId = CommentIdRequest(articleId, 0)
        val req = CreateCommentRequest(commentId, comment, null, 3)
        // The early return skips all local writes when the response cannot be decoded.
        val res = parseJson<AddCommentToArticleResponse>(client.makeRequest(req)) ?: return null
        val packed = TextRangePacker.toEntity(res.comment)
        db.articleCommentDao().processSingle(packed)
        val post = db.newslineDao().getPost(articleId)
        post?.let {
            // A missing post skips the count update. Example: a count of 5 becomes 6, and a null
            // count becomes 1.
            db.newslineDao().upsert(NewslinePostEntity.withCommentsCount(it, (it.commentsCount ?: 0) + 1))
        }
        return res
    }

    // Parses a server response, logging and reporting the failure instead of throwing
    private inline fun <reified T> parseJson(json: JSONObject): T? =
        try {
            // A new Moshi instance is built on every call, and the JSONObject is turned back into
            // a string for it to read.
            Moshi.Builder().build().adapter(T::class.java).fromJson(json.toString())
        } catch (e: Exception) {
            Timber.tag("JSON_PARSE").e(e, "parse for ${T::class.java}")
            JsonHelper.reportParseError(e, T::class.java)
            // Returning null makes a decode failure look like an unconfirmed response, which
            // triggers the rollbacks in the callers.
            null
        }
}
