package unnamed

import unnamed.ResultChecks as ResultKt

import com.tellenex.network.model.article.ArticleCommentListResponse
import com.tellenex.network.model.article.ArticleCommentResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadArticleCommentsAction(
    val cachedRepository: ArticleCommentRepository,
    val articleId: Int,
    val articleSlug: String,
    val refresh: Boolean,
    val loadReplies: TransformingFlow,
    completion: Continuation<*>?
) : AbstractArityNode(2, completion), TwoArgFunction {


    var commentIterator: Iterator<ArticleCommentResponse>? = null
    var repository: ArticleCommentRepository? = null
    var state: Byte = 0
    var started = false

    override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> {
        return LoadArticleCommentsAction(
            cachedRepository,
            articleId,
            articleSlug,
            refresh,
            loadReplies,
            completion
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val result = Unit
        return (create(completion as Continuation<*>, scope) as LoadArticleCommentsAction).invokeSuspend(result)
    }

    // state: 1 - комментарии загружены, 2 - загрузка ответов, 3 - событие ошибки отправлено, 4 - статья из базы получена
    override fun invokeSuspend(result: Any?): Any? {
        // Each state is set before its suspending call, so resumption re-enters at the step whose
        // result is expected.
        when (state.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                state = 1
                val response = cachedRepository.commentsLoader.loadComments(articleId, articleSlug, refresh, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return onCommentsLoaded(response as ArticleCommentListResponse?)
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                return onCommentsLoaded(result as ArticleCommentListResponse?)
            }

            // Replies load one comment at a time. The iterator, repository and refresh flag are
            // restored so the loop continues after the last comment handled.
            2 -> {
                val savedRefresh = started
                val iterator = commentIterator!!
                val savedRepository = repository!!
                ResultKt.throwOnFailure(result)
                return requestReplies(savedRepository, iterator, savedRefresh)
            }

            3 -> {
                ResultKt.throwOnFailure(result)
                return loadSavedArticle()
            }

            4 -> {
                ResultKt.throwOnFailure(result)
                return applySavedArticle(result as ArticleEntity?)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun onCommentsLoaded(response: ArticleCommentListResponse?): Any? {
        if (response == null) {
            state = 3
            // A failed load emits an error event and then falls back to the article saved in the
            // database.
            if (cachedRepository.errorEvents.emit(CommentsLoadFailed, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return loadSavedArticle()
        }
        // Comments are marked loaded before any replies are requested.
        cachedRepository.commentsState.value = CommentsLoaded(loadReplies, refresh)
        // A response with no comment list ends here with no reply requests.
        val comments = response.comments ?: return Unit
        return requestReplies(cachedRepository, comments.iterator(), refresh)
    }

    private fun requestReplies(
        repository: ArticleCommentRepository,
        iterator: Iterator<ArticleCommentResponse>,
        refresh: Boolean
    ): Any? {
        while (iterator.hasNext()) {
            val comment = iterator.next()
            val repliesCount = comment.repliesCount
            // Only comments with a positive reply count trigger a request. A null count is
            // skipped.
            if (repliesCount != null && repliesCount > 0) {
                val loader = repository.repliesLoader
                val id = comment.id
                this.repository = repository
                commentIterator = iterator
                started = refresh
                state = 2
                // The reply loader's return value is not used; only suspension matters here.
                if (loader.loadReplies(id, refresh, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }

    private fun loadSavedArticle(): Any? {
        val dao = cachedRepository.database.articleDao()
        state = 4
        val article = dao.getBySlug(articleSlug, this)
        if (article === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return applySavedArticle(article as ArticleEntity?)
    }

    private fun applySavedArticle(article: ArticleEntity?): Any? {
        val commentsState = cachedRepository.commentsState
        // A null count is treated as 0. Only a saved article with a nonzero comment count reports
        // comments as loaded.
        if (article != null && (article.commentsCount ?: 0) != 0) {
            commentsState.value = CommentsLoaded(loadReplies, refresh)
        } else {
            commentsState.value = NoComments
        }
        return Unit
    }

}
