package unnamed

private suspend fun CaptureSession2.setCommentLiked(id: Int, isLiked: Boolean) {
        // A null result counts as failure, just like success not being true.
        val result = commentRepository.setCommentIsLiked(id, isLiked)
        // report the failure when the like could not be saved
        if (result?.success != true) {
            producer.emit(CommentLikeError)
        }
    }
