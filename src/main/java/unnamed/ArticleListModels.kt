/*
 * The news feed's Epoxy rows. ArticleViewModel_ collects its props through chained setters, and
 * bind copies them into an ArticleItemView, reaching most views by id and using the view's own
 * setters for the avatar and like icon. After each bind, handlePostBind hands the model, view and
 * position to the onBind listener. equals and hashCode cover the shown data but not the click
 * callbacks or onBind. The placeholder and reported rows only name a layout and bind nothing.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.facebook.drawee.view.SimpleDraweeView
import com.tellenex.numerology2.R

// The Epoxy models of the news feed (ArticleListController), in the shape of Epoxy's generated
// models: each prop has a setter, onBind's listener runs after every bind.

/** One news card (ArticleItemView). */
class ArticleViewModel_ : EpoxyModel<ArticleItemView>(), GeneratedModel<ArticleItemView> {
    /**
     * Null means the article has no cover, and bind then hides the cover view.
     */
    private var imageUrl: String? = null
    private var iconUrl: String? = null
    private var previewText: CharSequence? = null
    private var newsTitle: CharSequence = ""
    private var ownerTitle: CharSequence = ""
    private var articleTime: CharSequence = ""
    private var likesCount = 0
    private var isLiked = false
    private var commentsCount = 0
    /**
     * Callbacks start unset; the listeners bind installs call them only when present, so an unset
     * one makes its click do nothing.
     */
    private var onLikeClick: (() -> Unit)? = null
    private var onCardClick: (() -> Unit)? = null
    private var onCommentsClick: (() -> Unit)? = null
    /**
     * Called from handlePostBind, so it always sees a view that bind has already filled.
     */
    private var onBind: OnModelBoundListener<ArticleViewModel_, ArticleItemView>? = null

    /**
     * Each setter returns the model through apply, so a row is built in one chain, for example
     * `ArticleViewModel_().newsTitle(t).likesCount(3)`.
     */
    fun imageUrl(value: String) = apply { imageUrl = value }
    fun iconUrl(value: String) = apply { iconUrl = value }
    fun previewText(value: CharSequence?) = apply { previewText = value }
    fun newsTitle(value: CharSequence) = apply { newsTitle = value }
    fun ownerTitle(value: CharSequence) = apply { ownerTitle = value }
    fun articleTime(value: CharSequence) = apply { articleTime = value }
    fun likesCount(value: Int) = apply { likesCount = value }
    fun isLiked(value: Boolean) = apply { isLiked = value }
    fun commentsCount(value: Int) = apply { commentsCount = value }
    fun onLikeClick(listener: () -> Unit) = apply { onLikeClick = listener }
    fun onCardClick(listener: () -> Unit) = apply { onCardClick = listener }
    fun onCommentsClick(listener: () -> Unit) = apply { onCommentsClick = listener }
    fun onBind(listener: OnModelBoundListener<ArticleViewModel_, ArticleItemView>) = apply { onBind = listener }

    override fun getDefaultLayout(): Int = R.layout.item_article

    /**
     * The view is built in code rather than inflated from getDefaultLayout, since ArticleItemView
     * inflates item_article into itself; the row spans the parent's width and wraps its height.
     */
    override fun buildView(parent: ViewGroup): View = ArticleItemView(parent.context, null).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: ArticleItemView) {
        val cover = view.findViewById<SimpleDraweeView>(R.id.articleImage)
        // Without a URL the cover is hidden but not cleared, so a recycled view may keep an older
        // image out of sight.
        cover.visibility = if (imageUrl == null) View.GONE else View.VISIBLE
        imageUrl?.let { cover.setImageURI(it) }
        // A null or empty URL shows the app icon instead.
        view.setOwnerPicture(iconUrl)
        view.findViewById<AppCompatTextView>(R.id.textTV).text = previewText
        view.findViewById<AppCompatTextView>(R.id.articleTitle).text = newsTitle
        view.findViewById<AppCompatTextView>(R.id.authorName).text = ownerTitle
        view.findViewById<AppCompatTextView>(R.id.articleTime).text = articleTime
        val likes = view.findViewById<AppCompatTextView>(R.id.likesTV)
        // Counts are shown as plain numbers, so 0 shows as "0".
        likes.text = likesCount.toString()
        // Listeners are set again on every bind, so a recycled view always reports clicks to the
        // model now bound to it.
        likes.setOnClickListener { onLikeClick?.invoke() }
        view.setLiked(isLiked)
        val comments = view.findViewById<AppCompatTextView>(R.id.commentsTV)
        comments.text = commentsCount.toString()
        comments.setOnClickListener { onCommentsClick?.invoke() }
        view.setOnClickListener { onCardClick?.invoke() }
    }

    /**
     * Intentionally empty: nothing is prepared before bind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ArticleItemView, position: Int) {
    }

    override fun handlePostBind(objectToBind: ArticleItemView, position: Int) {
        onBind?.onModelBound(this, objectToBind, position)
    }

    /**
     * Only data props are compared, so two rows that differ only in callbacks count as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ArticleViewModel_ && super.equals(other) && imageUrl == other.imageUrl && iconUrl == other.iconUrl &&
            previewText == other.previewText && newsTitle == other.newsTitle && ownerTitle == other.ownerTitle &&
            articleTime == other.articleTime && likesCount == other.likesCount && isLiked == other.isLiked &&
            commentsCount == other.commentsCount

    /**
     * Built from the same fields as equals, so equal models hash alike.
     */
    override fun hashCode(): Int = listOf(
        super.hashCode(), imageUrl, iconUrl, previewText, newsTitle, ownerTitle, articleTime, likesCount, isLiked, commentsCount,
    ).hashCode()
}

/** The row standing for a page of the feed not loaded yet. */
class ArticlePlaceholderModel : EpoxyModel<View>() {
    /**
     * Only a layout; nothing is bound into it.
     */
    override fun getDefaultLayout(): Int = R.layout.view_shimmer_placeholder
}

/** The row standing in for an article the user reported. */
class ReportedArticleModel : EpoxyModel<View>() {
    /**
     * Only a layout; the row carries no article data.
     */
    override fun getDefaultLayout(): Int = R.layout.vh_content_item_reported
}
