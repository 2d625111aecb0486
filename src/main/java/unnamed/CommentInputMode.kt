package unnamed

import android.view.View

/**
 * What the article's comment field sends: a new comment on the article ([DefaultMode]), an answer
 * to a comment ([AnswerMode], [text] is the author answered) or a new text for one's own comment
 * ([EditMode], [text] is its current text). [view] is the comment row the mode was chosen on.
 */
sealed class CommentInputMode

class AnswerMode(val commentId: Int, val text: String, val view: View) : CommentInputMode()

class EditMode(val commentId: Int, val text: String, val view: View) : CommentInputMode()

class DefaultMode(val articleUniqueId: String) : CommentInputMode()
