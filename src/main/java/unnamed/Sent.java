/*
 * Message state carrying the PushMessage that was sent; equality and hash code depend only on that
 * message.
 */
package unnamed;

public final class Sent extends MessageState {

  public final PushMessage sentMessage;

  public Sent(PushMessage sentMessage) {
    super();
    this.sentMessage = sentMessage;
  }

  @Override
  public final String toString() {
    return "Sent(sentMessage=" + this.sentMessage + ")";
  }

  @Override
  public final int hashCode() {
    return this.sentMessage.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    // The same instance is equal at once; otherwise the other must be a Sent whose message
    // Equality.areEqual accepts.
    if (this != other) {
      if (other instanceof Sent) {
        Sent sent = (Sent) other;
        if (Equality.areEqual(this.sentMessage, sent.sentMessage)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
