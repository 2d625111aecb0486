package unnamed

import com.tellenex.chats.model.ExpertInfo
import com.tellenex.chats.model.ExpertReview

/** An expert's profile screen state: the expert and the reviews loaded for them. */
data class ExpertUiState(
    @JvmField val expertInfo: ExpertInfo? = null,
    @JvmField val reviews: List<ExpertReview> = emptyList(),
)
