/*
 * Composite MessageFactory that asks its factories in array order and uses the first one that
 * supports a class.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageFactory {
    /**
     * Must be set before any call; both methods iterate it directly, so null throws
     * NullPointerException and an empty array supports nothing.
     */
    public MessageFactory[] factories;

    @Override // unnamed.MessageFactory
    public final MessageInfo create(Class cls) {
        MessageFactory[] messageFactoryArr = this.factories;
        int length = messageFactoryArr.length;
        for (int i = 0; i < length; i++) {
            MessageFactory messageFactory = messageFactoryArr[i];
            if (messageFactory.isSupported(cls)) {
                return messageFactory.create(cls);
            }
        }
        // No factory matched, so an error naming the class is raised through Checks.throwError.
        Checks.throwError("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override // unnamed.MessageFactory
    public final boolean isSupported(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
