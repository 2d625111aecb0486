package unnamed

/** The discussion's like of a comment (CaptureSession2.setCommentIsLiked). */
object SetCommentLikedCoroutine {
suspend fun CaptureSession2.setCommentLiked(id: Int, isLiked: Boolean) {
        // A null result counts as failure, just like success not being true.
        val result = commentRepository.fetchOrToggle(id, isLiked) as com.tellenex.network.model.article.SetCommentIsLikedResponse?
        // report the failure when the like could not be saved
        if (result?.success != true) {
            producer.emit(CommentLikeError)
        }
    }
}
