package unnamed

/**
 * The "my researches" list's rows (MyResearchesTabFragment, FilterState.items/tags).
 *
 * A tag is a research order not yet turned into researches on the server: the ids of the
 * researches it became (none yet: null or empty), its date and the key its row is cached under.
 */
data class ResearchTag(
    val researchIds: List<Int>?,
    val date: String,
    override val itemKey: String,
    /** The topic ordered. */
    val topicId: Int = 0,
) : ResearchListEntry

/** A row of the "my researches" list, keyed for its cached row. */
interface ResearchListEntry {
    val itemKey: String
}

/** A research of the user's as the list shows it: the purchase it was paid with (none: free), dates, text, read. */
data class ResearchEntry(
    val id: Int,
    val moneyTokenId: String?,
    val date: String,
    val text: String,
    val isRead: Boolean,
    /** The research's topic, and its status as the server tells it ("waiting", "ready" ...). */
    val topicId: Int = 0,
    val status: String = "",
)

/** A research row: a free research or one paid with money; [itemKey] keys its cached row. */
sealed class ElementResearch : ResearchListEntry {
    abstract override val itemKey: String

    data class FreeResearch(val freeResearch: ResearchEntry) : ElementResearch() {
        override val itemKey: String get() = "free-${freeResearch.id}"
    }

    data class PaidResearch(val paidResearch: ResearchEntry) : ElementResearch() {
        override val itemKey: String get() = "paid-${paidResearch.id}"
    }
}

/** Whether a purchase id is there (a research paid with money has one). */
fun String?.isExist(): Boolean = !isNullOrEmpty()
