package unnamed

/** The chat's status (OnboardChatViewModel.status); it starts INITIAL, then says whether the open chat has messages. */
enum class ChatStatus {
    INITIAL,
    EMPTY,
    LOADED,
}
