package unnamed;

import com.tellenex.core.model.MessageModel;

import kotlin.jvm.functions.Function0;

/**
 * The text a research message's in-app banner can take from the message itself (kinds 7 RESULT,
 * 8 INSTANT, 9 OFFER, see SystemMessageText.resolveResearchText): the message's own text.
 */
public final class MessageFieldSupplier implements Function0<String> {
    private final MessageModel message;
    private final byte kind;

    public MessageFieldSupplier(MessageModel message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        if (kind < 7 || kind > 9) {
            throw new IllegalArgumentException("no message text of kind " + kind);
        }
        return message.getText();
    }
}
