package unnamed

/** The DI component of the support chat. */
interface SupportChatComponent {
    fun chatRepository(): ChatRepository
}
