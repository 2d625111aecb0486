/*
 * Turns a flat, ordered list of comment items into Epoxy rows. setList replaces the shared items
 * list and asks for a rebuild. buildModels then walks the list in order and picks a reported,
 * blocked or full comment row for each item, adding a load-more row where a thread or the whole
 * list has more to fetch. Items of type CommentType.Comment are indented and tied to the nearest
 * item of another type above them, so thread structure rests entirely on list order. User actions
 * go to the constructor callbacks.
 */
package com.tellenex.numerology2.util

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyController
import com.tellenex.core.ext.dp
import com.tellenex.core.ext.setOnSingleClickListener
import com.tellenex.core.ext.toDateFormat
import com.tellenex.numerology2.R

import comments.CommentEntity
import comments.CommentItem

import components.ContextComponents

import editor.CommentMode

import menu.OptionsMenuItem

import popup.OptionsMenus

import types.CommentType

import ui.BlockedModel_
import ui.CommentModel_
import ui.LoadMoreModel_
import ui.ReportedModel_

class ArticleCommentsController(
    val setIsLike: (Int, Boolean) -> Unit,
    val applyCommentMode: (mode: CommentMode) -> Unit,
    val deleteComment: (commentId: Int) -> Unit,
    val reportComment: (commentId: Int) -> Unit,
    val blockUser: (userId: Int) -> Unit,
    val onLoadMoreCommentsRequest: (page: Int) -> Unit,
    val onLoadMoreAnswersRequest: (commentId: Int, page: Int) -> Unit
) : EpoxyController() {

    /**
     * Order matters here: the indent, the first-in-thread flag and the parent of a load-more row
     * all come from an item's neighbours in this list.
     */
    private val items = mutableListOf<CommentItem>()

    /**
     * Sets the margin in both cases, not only for indented rows, because a recycled view may still
     * carry 40dp from an earlier bind. The cast throws if the view's layout params are not margin
     * params.
     */
    private fun applyInset(isAnswer: Boolean, view: View) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = if (isAnswer) 40.dp.toInt() else 0
        view.layoutParams = params
    }

    override fun buildModels() {
        items.forEachIndexed { index, it ->
            val item = it.entity
            val isComment = item.type == CommentType.Comment
            val prevId = items.getOrNull(index - 1)
            // True only for a Comment-typed item whose predecessor has another type; a
            // Comment-typed item at index 0 is never flagged.
            val isFirstAnswer = isComment && prevId != null && prevId.entity.type != CommentType.Comment
            val nextId = items.getOrNull(index + 1)
            // Load-more row after the last item of a thread of answers or after the last item of the list
            val isLast = if (isComment) {
                // Example: in [A, b1, b2, C], where b1 and b2 are Comment-typed and only b2 and C
                // have hasMore, b2 qualifies because C has another type, and C qualifies because
                // nothing follows it.
                it.hasMore && (nextId == null || nextId.entity.type != CommentType.Comment)
            } else {
                it.hasMore && nextId == null
            }

            when {
                // Reported wins over blocked when both flags are set; neither stub row carries
                // callbacks.
                it.isReported -> {
                    val loader = ReportedModel_()
                    loader.id(item.id.toLong())
                    add(loader)
                }
                it.isBlocked -> {
                    val loader = BlockedModel_()
                    loader.id(item.id.toLong())
                    add(loader)
                }
                else -> {
                    // A null text or authorName throws during model building, while a missing
                    // avatar becomes an empty string and missing likes become 0.
                    add(CommentModel_()
                        .id(item.id.toLong())
                        .isFirstAnswer(isFirstAnswer)
                        .text(item.text ?: throw IllegalArgumentException("text cannot be null"))
                        .authorName(item.authorName ?: throw IllegalArgumentException("authorName cannot be null"))
                        .avatarUrl(item.avatarUrl ?: "")
                        .likesCount(item.likesCount ?: 0)
                        .isLiked(item.isLiked)
                        .onLikeChanged { isLike -> setIsLike(item.id, isLike) }
                        .time("dd.MM.yyyy HH:mm".toDateFormat().format(item.time))
                        .onBind { _, view, _ ->
                            view.binding.reply.setOnClickListener {
                                applyCommentMode(CommentMode.Answer(item))
                            }
                            view.binding.options.setOnSingleClickListener {
                                renderPopupMenu(item, view)
                            }
                            // Comment-typed items get the 40dp indent; all others are reset to no
                            // margin.
                            applyInset(isComment, view)
                        })
                }
            }

            if (isLast) {
                // An answer's comment is the nearest item of another type above it.
                val parent = if (isComment) {
                    // Only items before this one are searched, so the parent is the closest
                    // preceding item of another type; if there is none, the click does nothing.
                    items.take(index).lastOrNull { prev -> prev.entity.type != CommentType.Comment }
                } else null
                // generateViewId returns a new value on every call, so this row gets a different
                // id on each rebuild.
                add(LoadMoreModel_()
                    .id(View.generateViewId().toLong())
                    .onLoadMoreClick {
                        // After an answer, asks for more answers of its comment after this answer.
                        if (isComment) {
                            // Both requests pass the id of this last shown item as their page
                            // value.
                            parent?.let { comment -> onLoadMoreAnswersRequest(comment.entity.id, item.id) }
                        } else {
                            onLoadMoreCommentsRequest(item.id)
                        }
                    }
                    .onBind { _, view, _ ->
                        applyInset(isComment, view)
                    })
            }
        }
    }

    fun renderPopupMenu(
        item: CommentEntity,
        view: View
    ) {
        // Own comments offer copy, edit and delete; other comments offer copy, report and block.
        // Copy puts the raw text on the clipboard and does nothing if the service is unavailable.
        val menu = if (item.isOwn) {
            OptionsMenus.create(
                OptionsMenuItem(
                    drawableId = R.drawable.ic_smiley_face,
                    labelId = R.string.article_comment_icon,
                    colorId = null,
                    onClick = {
                        view.context.getSystemService(ClipboardManager::class.java)
                            ?.setPrimaryClip(ClipData.newPlainText(null, item.text))
                    }
                ),
                OptionsMenuItem(
                    drawableId = R.drawable.ic_edit,
                    labelId = R.string.article_comment_edit,
                    colorId = null,
                    onClick = { applyCommentMode(CommentMode.Edit(item)) }
                ),
                OptionsMenuItem(
                    drawableId = R.drawable.ic_delete,
                    labelId = R.string.article_comment_delete,
                    colorId = R.color.red_500,
                    onClick = { deleteComment(item.id) }
                )
            ) { }
        } else {
            // Block only calls blockUser when the author's profileId is non-null.
            OptionsMenus.create(
                OptionsMenuItem(
                    drawableId = R.drawable.ic_smiley_face,
                    labelId = R.string.article_comment_icon,
                    colorId = null,
                    onClick = {
                        view.context.getSystemService(ClipboardManager::class.java)
                            ?.setPrimaryClip(ClipData.newPlainText(null, item.text))
                    }
                ),
                OptionsMenuItem(
                    drawableId = R.drawable.ic_report,
                    labelId = R.string.article_comment_report,
                    colorId = R.color.red_500,
                    onClick = { reportComment(item.id) }
                ),
                OptionsMenuItem(
                    drawableId = R.drawable.ic_profile_black,
                    labelId = R.string.article_comment_block_user,
                    colorId = R.color.red_500,
                    onClick = { item.profileId?.let { blockUser(it) } }
                )
            ) { }
        }
        // The menu takes its context from ContextComponents but is anchored to the tapped options
        // view.
        menu.show(ContextComponents.contextComponent.context(), view)
    }

    /**
     * Refills the same list that buildModels reads, then requests a fresh pass over it.
     */
    fun setList(list: List<CommentItem>) {
        items.clear()
        items.addAll(list)
        requestModelBuild()
    }
}
