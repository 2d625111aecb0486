/*
 * Builds Epoxy rows from paged ArticleModel items. A position not yet loaded gets a placeholder, a
 * hidden or reported article gets a stub, and the rest get a full article card. Like, card,
 * comment, hide and report actions are passed to the constructor callbacks with the article. The
 * comment count shown adds commentModificationObserver's value for the article id to the article's
 * own count. That sum is set when the row is built and written again when the options button is
 * pressed.
 */
package com.tellenex.numerology2.util.newslinecontrollers

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.tellenex.numerology2.R
import java.util.Date
import com.tellenex.core.model.ArticleModel
import unnamed.ArticlePlaceholderModel
import unnamed.ArticleViewModel_
import unnamed.ContextComponentHolder
import unnamed.ImageUtils
import unnamed.ImageSize
import unnamed.DateFormats
import unnamed.HiddenItemModel
import kotlin.random.Random
import unnamed.PopupMenus
import unnamed.PopupMenuOption
import unnamed.PopupGravity
import unnamed.ReportedArticleModel
import unnamed.ViewUtils

class ArticleListController(
    private val commentModificationObserver: (String) -> Int,
    private val onClickLikeCallback: (ArticleModel) -> Unit,
    private val onClickCardCallback: (ArticleModel) -> Unit,
    private val onReportRequest: (ArticleModel) -> Unit,
    private val onHideRequest: (ArticleModel) -> Unit,
    private val onCommentCLicked: (ArticleModel) -> Unit,
) : PagingDataEpoxyController<ArticleModel>() {

    override fun buildItemModel(currentPosition: Int, item: ArticleModel?): EpoxyModel<*> {
        // Null means the page has not loaded yet. A random id gives every placeholder a new id on
        // each build.
        if (item == null) {
            return ArticlePlaceholderModel().apply {
                id(Random.nextLong())
            }
        }
        val articleId = item.uniqueId

        return when {
            // Hidden is checked before reported, so an article that is both shows as hidden.
            item.isHided -> HiddenItemModel().apply {
                id(articleId)
            }
            item.isReported -> ReportedArticleModel().apply {
                id(articleId)
            }
            else -> ArticleViewModel_().apply {
                // The cover and avatar URLs are set only when the article has them, otherwise the
                // model keeps its defaults.
                val coverUrl = item.newsCover?.let {
                    ImageUtils.getImageUrl(it, "news", ImageSize.DEFAULT)
                }
                if (coverUrl != null) {
                    imageUrl(coverUrl)
                }
                val iconUrl = item.authorAvatar?.let {
                    ImageUtils.getImageUrl(it, "avatar", ImageSize.DEFAULT)
                }
                if (iconUrl != null) {
                    iconUrl(iconUrl)
                }
                id(articleId)

                previewText(item.newsText)
                newsTitle(item.title)
                ownerTitle(item.authorName)
                // newsCreateTime goes to the Date constructor, so it is read as epoch milliseconds
                // and shown with the full month name.
                articleTime(DateFormats.formatter("dd MMMM yyyy").format(Date(item.newsCreateTime)))
                likesCount(item.likesCount ?: 0)
                isLiked(item.isLiked)
                onLikeClick {
                    onClickLikeCallback.invoke(item)
                }
                onCardClick {
                    onClickCardCallback.invoke(item)
                }
                // For example, a count of 5 plus an observer value of 2 shows 7. A null count
                // shows only the observer's value.
                commentsCount(
                    (item.commentsCount ?: 0) + commentModificationObserver.invoke(articleId)
                )
                onCommentsClick {
                    onCommentCLicked.invoke(item)
                }
                onBind { _, view, _ ->
                    view.setOnOptionsClickListener {
                        val optionsView: View = view.findViewById(R.id.options)
                        // меню раскрывается вниз, если кнопка находится в верхней половине экрана
                        val popup = PopupMenus.create(
                            arrayOf(
                                PopupMenuOption(R.drawable.ic_hide_post, R.string.popup_hide_article) {
                                    onHideRequest.invoke(item)
                                },
                                PopupMenuOption(R.drawable.ic_report_review, R.string.popup_report_article) {
                                    onReportRequest.invoke(item)
                                },
                            ),
                            PopupGravity(
                                if (ViewUtils.screenRect(optionsView).bottom < optionsView.context.resources.displayMetrics.heightPixels / 2) {
                                    Gravity.BOTTOM
                                } else {
                                    Gravity.TOP
                                }
                            ),
                        )
                        popup.show(ContextComponentHolder.contextComponent.context(), optionsView)
                        // Recomputes the count after showing the popup and writes it straight into
                        // commentsTV, so changes made since the last build appear without a
                        // rebuild.
                        val commentsCount = (item.commentsCount ?: 0) + commentModificationObserver.invoke(item.uniqueId)
                        view.findViewById<AppCompatTextView>(R.id.commentsTV).text = commentsCount.toString()
                    }
                }
            }
        }
    }

    /**
     * Prints the stack trace, then passes the exception on to Epoxy's default handling.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        exception.printStackTrace()
        super.onExceptionSwallowed(exception)
    }
}
