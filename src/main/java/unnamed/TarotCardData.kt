package unnamed

/**
 * A tarot card as the app shows it: texts, full image and preview addresses, and whether its full
 * text is open to the user.
 */
data class TarotCardData(
    val id: Int,
    val name: String,
    val description: String,
    val url: String,
    val preview: String,
    val isFullContentOpened: Boolean
)
