package unnamed

/** The onboarding chat's status (OnboardChatViewModel.status); it starts INITIAL. */
enum class ChatStatus {
    INITIAL,
}
