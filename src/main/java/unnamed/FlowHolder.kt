package unnamed

/** A news post as the article page shows it: the post, and whether it was hidden or reported. */
data class FlowHolder(val post: NewslinePostEntity, val isHided: Boolean, val isReported: Boolean)
