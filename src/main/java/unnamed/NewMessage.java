/*
 * Value holder pairing a message model, its sender and a banner source. Equality, hash and string
 * form are all built from these three fields.
 */
package unnamed;

import com.tellenex.core.model.MessageModel;

public final class NewMessage {
    public final MessageModel message;
    public final MessageSender sender;
    public final BannerSource type;

    public NewMessage(MessageModel pushMessage, MessageSender messageSender, BannerSource bannerSource) {
        // Throws NullPointerException when bannerSource is null; message and sender are stored
        // unchecked.
        bannerSource.getClass();
        this.message = pushMessage;
        this.sender = messageSender;
        this.type = bannerSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewMessage)) {
            return false;
        }
        NewMessage newMessage = (NewMessage) obj;
        // The type is compared with ==, so two instances match only when they hold the same
        // BannerSource instance.
        if (this.message.equals(newMessage.message) && this.sender.equals(newMessage.sender) && this.type == newMessage.type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as (message*31 + sender)*31 + type, so equal objects give equal hashes. For
        // example, field hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.type.hashCode() + ((this.sender.hashCode() + (this.message.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NewMessage(message=" + this.message + ", sender=" + this.sender + ", type=" + this.type + ")";
    }
}
