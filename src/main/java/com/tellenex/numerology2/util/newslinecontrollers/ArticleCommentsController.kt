/*
 * Turns a flat list of article comments and their answers into Epoxy rows: each item becomes a
 * hidden row, a reported row or a full comment row, and a load-more row may follow it. setList
 * replaces the stored list and requests a rebuild, and buildModels then reads each item's
 * neighbours to set answer indentation, the first-answer flag and where load-more rows go. User
 * actions such as like, answer, edit, delete, report, block and load more are not handled here.
 * They are passed to the constructor lambdas with the comment's ids.
 */
package com.tellenex.numerology2.util.newslinecontrollers

import android.content.ClipData
import android.content.ClipboardManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.tellenex.numerology2.R
import unnamed.ArticleCommentEntity
import unnamed.ArticleCommentItem
import unnamed.CommentViewModel_
import unnamed.ContextComponentHolder
import unnamed.DimenUtils
import unnamed.DateFormats
import com.tellenex.core.model.ArticleCommentMode.EditArticleComment
import unnamed.HiddenItemModel
import unnamed.LoadMoreViewModel_
import unnamed.PopupMenu
import unnamed.PopupMenus
import unnamed.PopupMenuOption
import unnamed.OwnerType
import unnamed.PopupGravity
import com.tellenex.core.model.ArticleCommentMode.AddAnswerToComment
import unnamed.ReportedCommentModel
import unnamed.ResourceTitle
import unnamed.ViewUtils

class ArticleCommentsController(
    private val setIsLike: (Int, Boolean) -> Unit,
    private val applyCommentMode: (Any) -> Unit,
    private val deleteComment: (Int, Int) -> Unit,
    private val reportComment: (Int) -> Unit,
    private val blockUser: (Int) -> Unit,
    private val onLoadMoreCommentsRequest: (Int) -> Unit,
    private val onLoadMoreAnswersRequest: (Int, Int) -> Unit,
) : EpoxyController() {

    /**
     * The list last passed to setList. buildModels compares neighbouring entries, so answers must
     * follow their parent comment in this order.
     */
    private val items = arrayListOf<ArticleCommentItem>()

    // ответы сдвигаются вправо на 40dp
    private fun applyInset(isAnswer: Boolean, v: View) {
        // The view's layout params must be MarginLayoutParams for this cast to succeed.
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        // Non-answers are set back to 0 explicitly, so a recycled view that last showed an answer
        // does not keep the 40dp margin.
        val margin = if (isAnswer) DimenUtils.dpToPx(40f).toInt() else 0
        lp.leftMargin = margin
        // Assigning the params back makes the view lay out again with the new margin.
        v.layoutParams = lp
    }

    private fun renderPopupMenu(entity: ArticleCommentEntity, view: View) {
        val optionsView: View = view.findViewById(R.id.options)

        // меню раскрывается вниз, если кнопка находится в верхней половине экрана
        val showTopOfComment = ViewUtils.screenRect(optionsView).bottom < optionsView.context.resources.displayMetrics.heightPixels / 2
        val gravity = if (showTopOfComment) {
            Gravity.BOTTOM
        } else {
            Gravity.TOP
        }
        // The user's own comment gets copy, edit and delete. Anyone else's gets copy, block and
        // report.
        val root: PopupMenu = if (entity.isPersonalComment) {
            PopupMenus.create(
                arrayOf(
                    PopupMenuOption(R.drawable.ic_content_copy, R.string.option_copy) {
                        // If the context or the clipboard service is null, nothing is copied. The
                        // text goes in as a plain-text clip with no label.
                        view.context?.getSystemService(ClipboardManager::class.java)?.apply {
                            setPrimaryClip(ClipData.newPlainText(null, entity.text))
                        }
                    },
                    PopupMenuOption(R.drawable.ic_edit, R.string.edit) { applyCommentMode.invoke(EditArticleComment(entity.id, entity.text, view)) },
                    PopupMenuOption(R.drawable.ic_delete, ResourceTitle(R.string.delete), R.color.color_red) {
                        // Passes both the comment id and its ownerId to the caller.
                        deleteComment.invoke(entity.id, entity.ownerId)
                    },
                ),
                PopupGravity(gravity),
            )
        } else {
            PopupMenus.create(
                arrayOf(
                    PopupMenuOption(R.drawable.ic_content_copy, R.string.option_copy) {
                        view.context?.getSystemService(ClipboardManager::class.java)?.apply {
                            setPrimaryClip(ClipData.newPlainText(null, entity.text))
                        }
                    },
                    PopupMenuOption(R.drawable.ic_block, ResourceTitle(R.string.popup_block_user), R.color.color_red) {
                        // Blocking does nothing when the comment has no profileId.
                        entity.profileId?.let {
                            blockUser.invoke(it)
                        }
                    },
                    PopupMenuOption(R.drawable.ic_report, ResourceTitle(R.string.popup_report_on_comment), R.color.color_red) { reportComment.invoke(entity.id) },
                ),
                PopupGravity(gravity),
            )
        }

        // Anchored to the options button, but shown with the context from ContextComponentHolder
        // rather than the row's own context.
        root.show(ContextComponentHolder.contextComponent.context(), optionsView)
    }

    override fun buildModels() {
        // Each item adds one row and possibly a load-more row right after it.
        items.forEachIndexed { currentPosition, commentModel ->
            val entity = commentModel.entity
            // "загрузить ещё" показывается только после последнего элемента ветки
            var showLoadMore = commentModel.hasMore

            // An item counts as an answer when its owner type is Comment.
            val isAnswer = entity.ownerType == OwnerType.Comment
            val modelId = entity.id
            val index = currentPosition
            val previousItem = items.getOrNull(index - 1)

            // True only for an answer whose previous item is not an answer. In [C1, A1, A2], A1 is
            // true and A2 is false, and the first list item is never true.
            val wingReversed = isAnswer && previousItem != null && previousItem.entity.ownerType != OwnerType.Comment

            val nextItem = items.getOrNull(index + 1)
            // An answer keeps hasMore only if it is the last answer in its thread, meaning the
            // next item is absent or is not an answer.
            if (isAnswer) {
                if (nextItem != null) {
                    showLoadMore = showLoadMore && nextItem.entity.ownerType != OwnerType.Comment
                }
            } else {
                // A top-level comment keeps hasMore only if it is the very last item. In [C1, A1,
                // C2] with all hasMore true, C1 gets false, A1 gets true and C2 gets true.
                showLoadMore = showLoadMore && nextItem == null
            }
            when {
                // Blocked is checked before reported. Either stub can still be followed by a
                // load-more row.
                commentModel.isBlocked -> add(
                    HiddenItemModel().apply {
                        id(modelId.toLong())
                    }
                )
                commentModel.isReported -> add(
                    ReportedCommentModel().apply {
                        id(modelId.toLong())
                    }
                )
                else -> add(
                    CommentViewModel_().apply {
                        // Row ids come from comment ids, so each comment id must be unique in the
                        // list.
                        id(modelId.toLong())
                        isFirstAnswer(wingReversed)
                        text(entity.text)
                        authorName(entity.authorName)
                        // A null avatar becomes an empty string and null likes become 0.
                        avatarUrl(entity.avatar ?: "")
                        likesCount(entity.likes ?: 0)
                        isLiked(entity.isLiked)
                        // Sends the opposite of the like state captured at build time. The row
                        // changes only after a new list arrives through setList.
                        onLikeClick { setIsLike.invoke(entity.id, !entity.isLiked) }
                        time(
                            DateFormats.formatter("dd.MM.yyyy HH:mm").format(entity.createTime)
                        )
                        // Listeners and the inset are reapplied on every bind, so a recycled view
                        // always acts on the entity it now shows.
                        onBind { _, view, _ ->
                            view.binding.answerButton.setOnClickListener {
                                applyCommentMode.invoke(AddAnswerToComment(entity.id, entity.authorName, view))
                            }
                            ViewUtils.onClick(view.binding.options) { renderPopupMenu(entity, view) }
                            applyInset(isAnswer, view)
                        }
                    }
                )
            }
            if (showLoadMore) {
                add(
                    LoadMoreViewModel_().apply {
                        // The string prefix keeps this id apart from the numeric comment ids.
                        id("load-more-$modelId")
                        onLoadMoreClick {
                            // After an answer, this asks for more answers using the parent
                            // (ownerId) and this last answer's id. After a top-level comment, it
                            // asks for more comments after that comment's id.
                            if (entity.ownerType == OwnerType.Comment) {
                                onLoadMoreAnswersRequest.invoke(entity.ownerId, entity.id)
                            } else {
                                onLoadMoreCommentsRequest.invoke(entity.id)
                            }
                        }
                        // Indented like the row it follows.
                        onBind { _, view, _ -> applyInset(isAnswer, view) }
                    }
                )
            }
        }
    }

    fun setList(list: List<ArticleCommentItem>) {
        items.clear()
        items.addAll(list)
        // Schedules buildModels, which reads the items list as refilled here.
        this@ArticleCommentsController.requestModelBuild()
    }
}
