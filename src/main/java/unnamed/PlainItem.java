package unnamed;

import com.tellenex.core.model.MessageModel;

/** A plain text message in the chat list. */
public final class PlainItem extends MessageItem {
    public final MessageModel message;

    public PlainItem(MessageModel message) {
        this.message = message;
    }

    @Override
    public final MessageModel getMessage() {
        return this.message;
    }
}
