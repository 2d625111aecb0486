package unnamed;

import com.tellenex.core.model.MessageModel;

/**
 * An expert's message in the chat list, shown with the expert's welcome look. id is the message's
 * system type id (0 for none), text its text; stage 1 while the onboarding runs, 2 once its
 * messages are final.
 */
public final class WelcomeItem extends MessageItem {
    public final int stage;
    public final MessageModel message;
    public final int id;
    public final String text;

    public WelcomeItem(int stage, MessageModel message) {
        this.stage = stage;
        this.message = message;
        Integer systemId = message.getSystemId();
        this.id = systemId != null ? systemId : 0;
        String text = message.getText();
        this.text = text != null ? text : "";
    }

    @Override
    public final MessageModel getMessage() {
        return this.message;
    }
}
