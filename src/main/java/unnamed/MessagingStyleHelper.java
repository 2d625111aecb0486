/*
 * Static pass-throughs to Notification.MessagingStyle. One builds a style from a CharSequence,
 * which the platform constructor takes as the user display name. The others add a message or set
 * the conversation title and return what the platform returns, so calls can be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper {

    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle messagingStyle,
            Notification.MessagingStyle.Message message) {
        return messagingStyle.addMessage(message);
    }

    public static Notification.MessagingStyle createMessagingStyle(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }

    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle messagingStyle,
            CharSequence charSequence) {
        return messagingStyle.setConversationTitle(charSequence);
    }
}
