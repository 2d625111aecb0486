/*
 * Fetches an article's comments, then updates the repository's shared commentsState. A response
 * moves the state to CommentsLoaded. It then walks the comments in order, calling the replies
 * loader one at a time. A null response emits CommentsLoadFailed and then reads the article saved
 * in the database. That article's comment count then picks CommentsLoaded or NoComments.
 */
package unnamed

import com.tellenex.network.model.article.ArticleCommentListResponse
import com.tellenex.network.model.article.ArticleCommentResponse

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadArticleCommentsAction(
    val cachedRepository: CaptureSession2,
    val articleId: Int,
    val articleSlug: String,
    val refresh: Boolean,
    val loadReplies: kotlinx.coroutines.flow.Flow<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    // Loads the comments, then the replies of every comment that has some; a failed load reports an
    // error event and falls back to the article saved in the database.
    override suspend fun invoke(scope: CoroutineScope) {
        val response = cachedRepository.commentsLoader.fetchCommentsByQuery(articleId, articleSlug, refresh)
        onCommentsLoaded(response)
    }

    private suspend fun onCommentsLoaded(response: ArticleCommentListResponse?) {
        // Null means the load failed: the error event is emitted first, then the saved article
        // sets the state.
        if (response == null) {
            cachedRepository.errorEvents.emit(CommentsLoadFailed)
            loadSavedArticle()
            return
        }
        cachedRepository.commentsState.value = CommentsLoaded(loadReplies, refresh)
        // The state is already CommentsLoaded here, so a null list only skips the reply requests.
        val comments = response.comments ?: return
        requestReplies(cachedRepository, comments.iterator(), refresh)
    }

    private suspend fun requestReplies(
        repository: CaptureSession2,
        iterator: Iterator<ArticleCommentResponse>,
        refresh: Boolean
    ) {
        while (iterator.hasNext()) {
            val comment = iterator.next()
            val repliesCount = comment.repliesCount
            // Null or zero counts are skipped; for example repliesCount 3 triggers
            // fetchOrToggle(id, refresh), while 0 does not.
            if (repliesCount != null && repliesCount > 0) {
                val loader = repository.repliesLoader
                val id = comment.id
                // The reply loader's return value is not used.
                loader.fetchOrToggle(id, refresh)
            }
        }
    }

    private suspend fun loadSavedArticle() {
        val dao = cachedRepository.database.newslineDao()
        val article = dao.getPost(articleSlug)
        applySavedArticle(article)
    }

    private fun applySavedArticle(article: NewslinePostEntity?) {
        val commentsState = cachedRepository.commentsState
        // A missing article or a null or zero commentsCount gives NoComments; commentsCount 5
        // gives CommentsLoaded.
        if (article != null && (article.commentsCount ?: 0) != 0) {
            commentsState.value = CommentsLoaded(loadReplies, refresh)
        } else {
            commentsState.value = NoComments
        }
    }

}
