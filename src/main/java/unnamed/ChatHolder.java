package unnamed;

/**
 * The chat currently open with an expert, for the chat onboarding. Whoever opens or closes the chat
 * sets it; current() is null while none is open.
 */
public final class ChatHolder {
    private static volatile ChatInfo current;

    public static ChatInfo current() {
        return current;
    }

    public static void set(ChatInfo chat) {
        current = chat;
    }
}
