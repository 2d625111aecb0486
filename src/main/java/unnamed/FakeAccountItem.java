package unnamed;

import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.core.model.MessageModel;

import kotlin.jvm.functions.Function0;

/**
 * A system announcement in the chat list (the chat onboarding's "account created"): its id, type,
 * creation time, and the text, read when the message is built.
 */
public final class FakeAccountItem extends MessageItem {
    public final int id;
    public final SystemMessageType type;
    public final Function0 text;
    public final String createTime;
    public final Object meta;

    public FakeAccountItem(int id, SystemMessageType type, Function0 text, String createTime, Object meta) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.createTime = createTime;
        this.meta = meta;
    }

    /** The announcement as a message of the given type, not the user's own. */
    @Override
    public final MessageModel getMessage() {
        return new MessageModel(this.id, this.createTime, this.type.getId(), (String) this.text.invoke(),
                null, null, null, 0, this.meta, false, 0, 2, "");
    }
}
