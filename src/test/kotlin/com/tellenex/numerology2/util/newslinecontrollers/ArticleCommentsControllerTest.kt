/*
 * Builds the Epoxy models an ArticleCommentsController makes from a list of comment rows, and
 * checks which model classes come out and in what order. Each test goes through build: the rows go
 * in through setList, the Robolectric main looper is drained, and the adapter's copy of the models
 * is read back. The two tests cover where "load more" models appear and which row model wins when
 * a row is both blocked and reported.
 */
package com.tellenex.numerology2.util.newslinecontrollers

import android.os.Looper
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ArticleCommentEntity
import unnamed.ArticleCommentItem
import unnamed.CommentViewModel_
import unnamed.HiddenItemModel
import unnamed.LoadMoreViewModel_
import unnamed.OwnerType
import unnamed.ReportedCommentModel

/**
 * The article's comment list: answers follow their comment; a branch offers "load more" only after
 * its last loaded row, the whole list only after its last comment; a blocked author's row is hidden
 * even when also reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleCommentsControllerTest {

    /**
     * Wraps an ArticleCommentEntity in an ArticleCommentItem. The entity's id, owner type and
     * owner id come from the arguments, and its text is "text $id". The item gets the blocked,
     * reported and hasMore flags in that order. OwnerType.Article with owner 100 makes a top-level
     * comment. OwnerType.Comment with owner 1 makes an answer to row 1.
     */
    private fun row(id: Int, type: OwnerType, ownerId: Int, hasMore: Boolean, blocked: Boolean = false, reported: Boolean = false) =
        ArticleCommentItem(
            ArticleCommentEntity(id, type, "text $id", 0L, null, ownerId, "author", 7, 0, 0, false, false, null, null),
            blocked, reported, hasMore,
        )

    private fun build(vararg rows: ArticleCommentItem): List<EpoxyModel<*>> {
        // Every callback is a no-op because only the produced models are checked.
        val controller = ArticleCommentsController({ _, _ -> }, {}, { _, _ -> }, {}, {}, {}, { _, _ -> })
        controller.setList(rows.toList())
        // Runs whatever setList left queued on the paused main looper, so the models exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels
    }

    @Test
    fun loadMoreFollowsTheLastRowOfEachBranchAndTheLastComment() {
        val models = build(
            row(1, OwnerType.Article, 100, hasMore = true),
            row(11, OwnerType.Comment, 1, hasMore = true),
            row(2, OwnerType.Article, 100, hasMore = true),
            row(3, OwnerType.Article, 100, hasMore = false),
        )
        // Trace: row 1 gives a comment, and its answer 11 follows it. Since 11 is the branch's
        // last loaded row and has more, a load-more model comes after it. Row 2 also has more but
        // is not the last comment, so nothing follows it. Row 3 is last with hasMore false, so no
        // list-level load-more is added. That makes five models.
        assertEquals(
            listOf(CommentViewModel_::class, CommentViewModel_::class, LoadMoreViewModel_::class, CommentViewModel_::class, CommentViewModel_::class),
            models.map { it::class },
        )
        // Model ids are the entity ids as Long, which shows the answer comes right after its
        // comment.
        assertEquals(listOf(1L, 11L), models.take(2).map { it.id() })
    }

    @Test
    fun blockedAuthorHidesReportedRow() {
        val models = build(
            row(1, OwnerType.Article, 100, hasMore = false, blocked = true, reported = true),
            row(2, OwnerType.Article, 100, hasMore = true, reported = true),
        )
        // Row 1 is both blocked and reported, yet gives the hidden model. Row 2 is reported only.
        // As the last comment with hasMore, row 2 is also followed by a load-more model.
        assertEquals(listOf(HiddenItemModel::class, ReportedCommentModel::class, LoadMoreViewModel_::class), models.map { it::class })
    }
}
