/*
 * The article screen's listeners and coroutine actions, each holding the ArticleFragment or view
 * model it works on. SendCommentTask sends the field's text through the discussion view model's
 * comment repository and emits CommentSendFailed into errorEvents when the send does not succeed.
 * ArticleFlowAction receives those events back as flow values and turns them into toasts,
 * alongside the article and comment states. The sort listener and the flow actions share the
 * fragment's state: isOldestFirst, floatingView, commentsViews and commentsController.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import com.facebook.drawee.view.SimpleDraweeView
import com.tellenex.core.databinding.ArticleCommentsLayoutBinding
import com.tellenex.core.model.ArticleCommentMode
import com.tellenex.core.view.custom.DropDownMenuView
import com.tellenex.core.view.custom.comment.CommentInputFieldView
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.Continuation

// The article screen's (ArticleFragment's) listeners and flow actions.

/** Shows the soft keyboard for this view (ViewClicks.showKeyboard). */
fun View.showKeyboard() = ViewClicks.showKeyboard(this)

/**
 * The comment field's send (MultiActionLambda 1 launches it): [text] goes out in [mode]; a refused or failed send is reported as [CommentSendFailed].
 */
class SendCommentTask(
    private val mode: ArticleCommentMode,
    private val viewModel: CaptureSession2,
    private val text: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.commentRepository
        // A null result counts as a failed send; an edit also needs success to be true, so a reply
        // with success false fails too.
        val sent = when (mode) {
            is ArticleCommentMode.AddCommentToArticle -> repository.addCommentAndCount(mode.articleUniqueId, text) != null
            is ArticleCommentMode.AddAnswerToComment -> repository.addComment(mode.commentId, text) != null
            is ArticleCommentMode.EditArticleComment ->
                repository.editComment(mode.commentId, text, mode.originalText.toString())?.success == true
        }
        // errorEvents has no buffer or replay, so only collectors subscribed at this moment get
        // the event; if nothing is collecting, it is dropped.
        if (!sent) viewModel.errorEvents.emit(CommentSendFailed)
    }
}

/** The sort drop-down: item 0 oldest first, item 1 newest first; the comments reload in the new order. */
class SortOrderClickListener(private val fragment: ArticleFragment, kind: Int) : TwoArgFunction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // A missing or non-Int position is treated as 0, oldest first.
        val position = (p2 as? Int) ?: 0
        val oldestFirst = position == 0
        // Choosing the order already shown does nothing. With isOldestFirst true, picking item 1
        // sets it to false and reloads; picking item 1 again changes nothing.
        if (oldestFirst != fragment.isOldestFirst) {
            fragment.isOldestFirst = oldestFirst
            fragment.loadComments()
        }
        return Unit
    }
}

/** The toolbar's menu button: the settings. */
class ToolbarMenuClickListener(private val fragment: ArticleFragment, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // If the activity is not a RequestCallback, the call goes to NoOpRouter.
        val router = ContextComponentHolder.contextComponent.activity() as? RequestCallback ?: NoOpRouter
        RequestCallback.start(router, HoroscopeScreenType.SETTINGS, null, 6)
    }
}

/** Turns the drop-down's arrow over while its list is shown, back to [rotation] when it closes. */
class DropDownShownListener(
    private val menu: DropDownMenuView,
    private val views: ArticleCommentsLayoutBinding,
    private val rotation: Float,
) : ValueFunction {
    override fun invoke(obj: Any?): Any {
        // Only a Boolean true counts as shown; false or null resets the arrow. With rotation 0,
        // opening gives 180 and closing gives 0.
        views.dropDownIconView.rotation = if (obj == true) rotation + 180f else rotation
        return Unit
    }
}

/**
 * What the article screen does with each value of its flows (ArticleFlowCollector): 1 the article,
 * 2 the comments list, 3 the discussion's events; 4 and 5 re-check the comment field's visibility
 * once the comments or the article changed the page's layout.
 */
class ArticleFlowAction(
    private val fragment: ArticleFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Kinds 4, 5 and any other kind post the visibility check to the fragment's view. It is
        // queued to run after the current work, and nothing happens while the fragment has no
        // view.
        when (kind) {
            1 -> showArticle(value)
            2 -> showComments(value)
            3 -> showEvent(value)
            else -> fragment.view?.post { fragment.updateFloatingViewVisibility() }
        }
    }

    private fun showArticle(state: Any?) {
        // If there is no floating view, this state is dropped and not kept for later.
        val view = fragment.floatingView ?: return
        when (state) {
            is ArticleLoaded -> {
                val post = state.post.post
                view.findViewById<AppCompatTextView>(R.id.articleTitle).text = post.title
                view.findViewById<AppCompatTextView>(R.id.textTV).text = post.text
                view.findViewById<AppCompatTextView>(R.id.authorName).text = post.authorName
                view.findViewById<AppCompatTextView>(R.id.articleTime).text =
                    DateFormats.formatter("dd MMMM yyyy").format(Date(post.createtime))
                view.setCategory(post.categoryName)
                // With no avatar, null goes through and the app icon is shown.
                view.setOwnerPicture(post.avatar?.let { ImageUtils.getImageUrl(it, "avatar", ImageSize.DEFAULT) })
                val cover = view.findViewById<SimpleDraweeView>(R.id.articleImage)
                cover.visibility = if (post.cover == null) View.GONE else View.VISIBLE
                post.cover?.let { cover.setImageURI(ImageUtils.getImageUrl(it, "news", ImageSize.DEFAULT)) }
                view.setLiked(post.isLiked)
                val likes = view.findViewById<AppCompatTextView>(R.id.likesTV)
                // Missing counts show as 0.
                likes.text = (post.likesCount ?: 0).toString()
                // The listener captures isLiked from this emission, so a liked post sends false.
                // The next ArticleLoaded installs a listener with the updated value.
                likes.setOnClickListener { fragment.articleViewModel.setArticleLiked(post.uniqid, !post.isLiked) }
                view.findViewById<AppCompatTextView>(R.id.commentsTV).text = (post.commentsCount ?: 0).toString()
            }
            // ArticleLoading matches no branch and leaves the view as it is.
            ArticleLoadFailed -> Toast.makeText(view.context, R.string.connection_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun showComments(state: Any?) {
        val views = fragment.commentsViews ?: return
        // The spinner shows only while loading; the list is visible in every other state,
        // including NoComments.
        views.progressBarComments.visibility = if (state == CommentsLoading) View.VISIBLE else View.GONE
        views.articleCommentRecycler.visibility = if (state == CommentsLoading) View.GONE else View.VISIBLE
        // collectLatest keeps this action suspended until the comments flow completes, pushing
        // each new list to the controller.
        when (state) {
            is CommentsLoaded -> state.comments.collectLatest { list ->
                fragment.commentsController.setList(list as List<ArticleCommentItem>)
            }
            NoComments -> fragment.commentsController.setList(emptyList())
        }
    }

    private fun showEvent(event: Any?) {
        // A detached fragment shows no toast.
        val context = fragment.context ?: return
        val message = when (event) {
            // Events not listed here, such as CommentDeleted, return without a toast.
            CommentsLoadFailed, CommentDeleteFailed.INSTANCE, CommentLikeError -> R.string.get_data_error
            CommentSendFailed -> R.string.your_review_send_error
            else -> return
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
