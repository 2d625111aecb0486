package unnamed

import com.tellenex.network.model.researchPage.InstantResearchResponse
import com.tellenex.network.model.researchPage.Research
import com.tellenex.network.model.researchPage.ResearchResultResponse
import com.tellenex.network.model.researchPage.ResearchTopicResponse
import com.tellenex.network.model.researchPage.Topics
import com.tellenex.core.model.OtherUserModel

/**
 * The research screens' state, held by ResearchViewModel: the server's topics, the user's
 * researches, the topic being looked at, the instant research and the ordered research shown,
 * the "my researches" list and the people a research can be ordered for.
 */
data class FilterState(
    /** The research topics offered (children, common, premium). */
    @JvmField val topics: Topics? = null,
    /** The user's stored researches. */
    @JvmField val researches: List<Research> = emptyList(),
    /** Instant researches received. */
    @JvmField val instantResearches: List<InstantResearchResponse> = emptyList(),
    /** The topic being looked at or ordered (EMPTY while it loads). */
    @JvmField val result: ResearchTopicResponse = ResearchTopicResponse.EMPTY,
    /** The instant research shown, once loaded. */
    @JvmField val response: InstantResearchResponse? = null,
    /** The ordered research shown (empty until it is loaded). */
    @JvmField val researchResult: ResearchResultResponse = ResearchResultResponse(),
    /** The "my researches" list: researches and tags, then the extra rows after them. */
    @JvmField val items: List<Any?> = emptyList(),
    @JvmField val extras: List<Any?> = emptyList(),
    /** Tags not yet matched to the list's researches. */
    @JvmField val tags: List<ResearchTag> = emptyList(),
    /** The main user's id and the other people a research can be ordered for. */
    @JvmField val userId: Long? = null,
    @JvmField val others: List<OtherUserModel> = emptyList(),
    /** The main user (the choose-user screen's first row; null until loaded). */
    @JvmField val user: com.tellenex.core.model.UserModel? = null,
) {
    companion object {
        @JvmField
        val EMPTY = FilterState()
    }
}
