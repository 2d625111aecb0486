package unnamed;

import com.tellenex.core.model.MessageModel;

/** An item of the chat list that shows one message. */
public abstract class MessageItem {
    /** The message the item shows. */
    public abstract MessageModel getMessage();
}
