package unnamed

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.tellenex.numerology2.R

// The Epoxy models of the article comments list (ArticleCommentsController), in the shape of
// Epoxy's generated models: each prop has a setter, onBind's listener runs after every bind.

/** One comment row (CommentItemView): author, avatar, text, time and likes. */
class CommentViewModel_ : EpoxyModel<CommentItemView>(), GeneratedModel<CommentItemView> {
    private var isFirstAnswer = false
    private var text: CharSequence = ""
    private var authorName: CharSequence = ""
    private var avatarUrl = ""
    private var likesCount = 0
    private var isLiked = false
    private var time: CharSequence = ""
    private var onLikeClick: (() -> Unit)? = null
    private var onBind: OnModelBoundListener<CommentViewModel_, CommentItemView>? = null

    fun isFirstAnswer(value: Boolean) = apply { isFirstAnswer = value }
    fun text(value: CharSequence) = apply { text = value }
    fun authorName(value: CharSequence) = apply { authorName = value }
    fun avatarUrl(value: String) = apply { avatarUrl = value }
    fun likesCount(value: Int) = apply { likesCount = value }
    fun isLiked(value: Boolean) = apply { isLiked = value }
    fun time(value: CharSequence) = apply { time = value }
    fun onLikeClick(listener: () -> Unit) = apply { onLikeClick = listener }
    fun onBind(listener: OnModelBoundListener<CommentViewModel_, CommentItemView>) = apply { onBind = listener }

    override fun getDefaultLayout(): Int = R.layout.item_article_comment

    override fun buildView(parent: ViewGroup): View = CommentItemView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: CommentItemView) {
        val binding = view.binding
        // The first answer of a branch shows the branch decoration.
        binding.subCommentGroup.visibility = if (isFirstAnswer) View.VISIBLE else View.GONE
        binding.commentText.text = text
        binding.commentAuthorName.text = authorName
        binding.commentTime.text = time
        binding.likesTv.text = likesCount.toString()
        view.setImageUrl(avatarUrl)
        view.setLiked(isLiked)
        binding.likesTv.setOnClickListener { onLikeClick?.invoke() }
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: CommentItemView, position: Int) {
    }

    override fun handlePostBind(objectToBind: CommentItemView, position: Int) {
        onBind?.onModelBound(this, objectToBind, position)
    }

    override fun equals(other: Any?): Boolean =
        other is CommentViewModel_ && super.equals(other) && isFirstAnswer == other.isFirstAnswer &&
            text == other.text && authorName == other.authorName && avatarUrl == other.avatarUrl &&
            likesCount == other.likesCount && isLiked == other.isLiked && time == other.time

    override fun hashCode(): Int =
        listOf(super.hashCode(), isFirstAnswer, text, authorName, avatarUrl, likesCount, isLiked, time).hashCode()
}

/** The "load more" row after the last loaded comment or answer of a branch; a tap asks for more. */
class LoadMoreViewModel_ : EpoxyModel<View>(), GeneratedModel<View> {
    private var onLoadMoreClick: (() -> Unit)? = null
    private var onBind: OnModelBoundListener<LoadMoreViewModel_, View>? = null

    fun onLoadMoreClick(listener: () -> Unit) = apply { onLoadMoreClick = listener }
    fun onBind(listener: OnModelBoundListener<LoadMoreViewModel_, View>) = apply { onBind = listener }

    override fun getDefaultLayout(): Int = R.layout.item_load_more_comments

    override fun bind(view: View) {
        view.setOnClickListener { onLoadMoreClick?.invoke() }
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: View, position: Int) {
    }

    override fun handlePostBind(objectToBind: View, position: Int) {
        onBind?.onModelBound(this, objectToBind, position)
    }
}

/** The row standing in for a hidden item (a comment of a blocked author, a hidden article). */
class HiddenItemModel : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.vh_article_item_hided
}

/** The row standing in for a comment the user reported. */
class ReportedCommentModel : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.vh_content_item_reported
}
