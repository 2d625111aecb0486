/*
 * Supplies one Epoxy model per position of a paged article list. A still-null position gets a
 * loading placeholder, flagged articles get a reported or hidden stub, and all others get a full
 * article card. Likes, card taps, comment taps and the options button pass the whole article to
 * the constructor callbacks. Exceptions that Epoxy swallows are also printed.
 */
package com.tellenex.numerology2.util

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.tellenex.core.ext.toDateFormat
import com.tellenex.core.model.ArticleModel

import components.ContentUrlComponents

import contenturl.AvatarImage
import contenturl.NewsCoverImage

import java.util.Date

import kotlin.random.Random

import ui.ArticleCardModel_
import ui.HiddenModel_
import ui.LoadingModel_
import ui.ReportedModel_

class ArticleListController(
    val onClickLikeCallback: (ArticleModel) -> Unit,
    val onClickCardCallback: (ArticleModel) -> Unit,
    val onReportRequest: (ArticleModel) -> Unit,
    val onHideRequest: (ArticleModel) -> Unit,
    val onCommentCLicked: (ArticleModel) -> Unit,
) : PagingDataEpoxyController<ArticleModel>() {

    override fun buildItemModel(currentPosition: Int, item: ArticleModel?): EpoxyModel<*> {
        return when {
            item == null -> {
                // Paging gives null for items not loaded yet; the random id changes on every
                // build.
                LoadingModel_().id(Random.nextLong())
            }
            // Reported is checked before hidden, so an article with both flags shows the reported
            // stub.
            item.isReported -> {
                ReportedModel_().id(item.uniqueId)
            }
            item.isHided -> {
                HiddenModel_().id(item.uniqueId)
            }
            else -> {
                val model = ArticleCardModel_()
                // Avatar and cover URLs are set only when the article has them; otherwise the
                // model keeps its default.
                val avatarUrl = item.authorAvatar?.let {
                    ContentUrlComponents.contentUrlBuilderComponent.urlBuilder.get().build(it, AvatarImage)
                }
                if (avatarUrl != null) model.avatarUrl(avatarUrl)
                val coverUrl = item.newsCover?.let {
                    ContentUrlComponents.contentUrlBuilderComponent.urlBuilder.get().build(it, NewsCoverImage)
                }
                if (coverUrl != null) model.coverUrl(coverUrl)
                // A null title or author name throws; newsCreateTime goes through Date(long), so
                // it is read as epoch milliseconds.
                model
                    .id(item.uniqueId)
                    .categoryName(item.categoryName)
                    .newsTitle(item.title ?: throw IllegalArgumentException("newsTitle cannot be null"))
                    .ownerTitle(item.authorName ?: throw IllegalArgumentException("ownerTitle cannot be null"))
                    .articleTime("dd MMMM yyyy".toDateFormat().format(Date(item.newsCreateTime)))
                    .likesCount(item.likesCount ?: 0)
                    .isLiked(item.isLiked)
                    .onLikeClick { onClickLikeCallback(item) }
                    .onCardClick { onClickCardCallback(item) }
                    .commentsCount(item.commentsCount ?: 0)
                    .onCommentsClick { onCommentCLicked(item) }
                    .onBind { _, view, _ ->
                        view.setOnOptionsClickListener {
                            // The same options button hides promotional articles and reports all
                            // others.
                            if (item.isPromotional) onHideRequest(item) else onReportRequest(item)
                        }
                    }
            }
        }
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        exception.printStackTrace()
        super.onExceptionSwallowed(exception)
    }
}
