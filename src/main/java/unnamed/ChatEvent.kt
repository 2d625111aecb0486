package unnamed

/**
 * What a ChatNotificationManager callback is registered for: any new pending message, a research
 * that became ready, or a chat an astrologer opened. Callback keys are "<name>_<screen>".
 */
enum class ChatEvent {
    ALL,
    RESEARCH_IS_READY,
    CHAT_CREATED_BY_ASTROLOGER,
}
