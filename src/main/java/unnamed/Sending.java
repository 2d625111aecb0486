/*
 * Wraps a PushMessage. Equality and hashing delegate entirely to the wrapped message, so two
 * Sending objects are equal exactly when their messages are equal.
 */
package unnamed;

public final class Sending extends BaseMessage {
    public final PushMessage sendingMessage;

    public Sending(PushMessage sendingMessage) {
        this.sendingMessage = sendingMessage;
    }

    @Override
    public final String toString() {
        return "Sending(sendingMessage=" + this.sendingMessage + ")";
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when sendingMessage is null; equals does too, except when an
        // object is compared with itself.
        return this.sendingMessage.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Sending) {
                Sending sending = (Sending) other;
                if (this.sendingMessage.equals(sending.sendingMessage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
