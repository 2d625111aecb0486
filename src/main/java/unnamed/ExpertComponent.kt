package unnamed

/** The DI component of the experts and their chats. */
interface ExpertComponent {
    fun expertRepository(): ExpertRepository

    fun chatRepository(): ChatRepository

    fun chatMessageRepository(): ChatMessageRepository

    fun onboardChatViewModel(): OnboardChatViewModel

    /** Opens (reserves) the user's expert chat session: the onboarding chat and the home landing call it. */
    fun chatOpenController(): ChatOpenController
}
