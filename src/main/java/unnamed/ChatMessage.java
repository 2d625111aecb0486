package unnamed;

/**
 * One message of the chat onboarding before it becomes a chat list item. Incoming messages are the
 * expert's (chat is the expert's chat); the user's own answers are not incoming and have no chat.
 */
public final class ChatMessage {
    public final int id;
    public final String text;
    public final ChatInfo chat;
    public final long timestamp;
    public final boolean isIncoming;
    public final MessageKind kind;

    public ChatMessage(int id, String text, ChatInfo chat, long timestamp, boolean isIncoming, MessageKind kind) {
        this.id = id;
        this.text = text;
        this.chat = chat;
        this.timestamp = timestamp;
        this.isIncoming = isIncoming;
        this.kind = kind;
    }

    /** A plain message the expert of chat sends. */
    public ChatMessage(int id, String text, ChatInfo chat, long timestamp) {
        this(id, text, chat, timestamp, true, MessageKind.Plain);
    }
}
