/*
 * Pairs deserialization components with a notification sink, both fixed at construction.
 */
package unnamed;

public final class SessionPair {

    public final DeserializationComponents session;

    public final NotificationSink provider;

    public SessionPair(DeserializationComponents sessionState, NotificationSink notificationProvider) {
        this.session = sessionState;
        this.provider = notificationProvider;
    }
}
