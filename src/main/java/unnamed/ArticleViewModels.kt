package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellenex.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The article screen's two view models (ProviderFactory 5 and 3) and what their flows carry.

/** The article being loaded. */
object ArticleLoading

/** The stored article ([post]: the post with its hidden/reported flags), again after each change. */
class ArticleLoaded(val post: FlowHolder)

/** The article could not be loaded and is not stored. */
object ArticleLoadFailed

/** The comments being (re)loaded. */
object CommentsLoading

/** The comments are loaded: [comments] is the stored list (List<ArticleCommentItem>) in the asked order. */
class CommentsLoaded(val comments: Flow<Any?>, val oldestFirst: Boolean)

/** The article has no comments. */
object NoComments

// The discussion's events (CaptureSession2.errorEvents).
object CommentsLoadFailed
object CommentLikeError
object CommentSendFailed

class CommentDeleted private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CommentDeleted()
    }
}

class CommentDeleteFailed private constructor() {
    companion object {
        @JvmField
        val INSTANCE = CommentDeleteFailed()
    }
}

/** The article to open: its unique id and the category it was opened from. */
class ArticleRequest(val uniqueId: String, val categoryName: String?)

/**
 * The article page (ProviderFactory 5): [articleState] is [ArticleLoading], [ArticleLoaded] or
 * [ArticleLoadFailed]; likes of the article go through [repository].
 */
class SessionRepository(val repository: ArticleCommentRepository) : ViewModel() {
    val articleState = MutableStateFlow<Any>(ArticleLoading)

    /** Likes or unlikes the article; the stored post changes at once and goes back if the server refuses. */
    fun setArticleLiked(uniqueId: String, isLiked: Boolean) {
        viewModelScope.launch { repository.setNewsLiked(uniqueId, isLiked) }
    }
}

/**
 * Loads the article (the stored post, or the server's when not stored yet) and keeps
 * [SessionRepository.articleState] on the stored post while it changes.
 */
class LoadArticleTask(
    private val viewModel: SessionRepository,
    private val request: ArticleRequest,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.repository.loadArticlePage(request.uniqueId, "", emptyList())
        if (page == null) {
            viewModel.articleState.value = ArticleLoadFailed
            return
        }
        page.collect { post -> viewModel.articleState.value = ArticleLoaded(post) }
    }
}

/**
 * The article's discussion (ProviderFactory 3): [commentsState] is [CommentsLoading],
 * [CommentsLoaded] or [NoComments]; [errorEvents] carries what the screen reports once. The article's
 * comments come through [commentsLoader], a comment's answers through [repliesLoader]; likes,
 * new comments, edits and deletes through [commentRepository].
 */
class CaptureSession2(
    val database: AppDatabase,
    val commentsLoader: ArticleCommentRepository,
    val repliesLoader: ArticleCommentRepository,
    val commentRepository: ArticleCommentRepository,
) : ViewModel() {
    val commentsState = MutableStateFlow<Any>(CommentsLoading)
    val errorEvents = MutableSharedFlow<Any>()

    /** The events' producer (the comment tasks emit into it). */
    val events: MutableSharedFlow<Any> get() = errorEvents
    val producer: MutableSharedFlow<Any> get() = errorEvents
    val repository: ArticleCommentRepository get() = commentRepository

    fun setCommentIsLiked(id: Int, isLiked: Boolean) {
        viewModelScope.launch { with(SetCommentLikedCoroutine) { setCommentLiked(id, isLiked) } }
    }

    /** The reported comment is shown as reported from now on (reported_entities). */
    fun reportComment(id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.openHelper.writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO reported_entities (entityId, type) VALUES (?, ?)",
                    arrayOf<Any>(id, OwnerType.Comment.code),
                )
            }
        }
    }

    /** The author's comments are hidden from now on (blocked_profiles). */
    fun blockUser(profileId: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.openHelper.writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO blocked_profiles (profileId) VALUES (?)",
                    arrayOf<Any>(profileId),
                )
            }
        }
    }

    /** Deletes the comment ([answerId]: null for a comment on the article, which lowers its count). */
    fun deleteComment(commentId: Int, answerId: Int?, articleUniqueId: String) {
        viewModelScope.launch(block = PipelineCommentCoroutine(this, commentId, answerId, articleUniqueId, null))
    }
}
