package unnamed

/** The DI component of the experts and their chats. */
interface ExpertComponent {
    fun expertRepository(): ExpertRepository

    fun chatRepository(): ChatRepository

    fun chatMessageRepository(): ChatMessageRepository

    fun onboardChatViewModel(): OnboardChatViewModel
}
