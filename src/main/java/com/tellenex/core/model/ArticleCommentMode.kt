/*
 * Defines the three comment actions as a sealed set, so a when over a mode covers adding to an
 * article, answering, and editing.
 */
package com.tellenex.core.model

import android.view.View

sealed interface ArticleCommentMode {
    data class AddCommentToArticle(val articleUniqueId: String) : ArticleCommentMode
    
    /**
     * Answer and edit modes carry the comment's View with its id.
     */
    data class AddAnswerToComment(
        val commentId: Int,
        val authorName: String,
        val commentView: View
    ) : ArticleCommentMode

    data class EditArticleComment(
        val commentId: Int,
        val originalText: CharSequence,
        val commentView: View
    ) : ArticleCommentMode
}
