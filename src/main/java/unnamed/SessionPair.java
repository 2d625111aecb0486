package unnamed;

/**
 * Immutable pairing of a session state with a notification sink.
 */
public final class SessionPair {

    public final SessionState2 session;

    public final NotificationSink provider;

    public SessionPair(SessionState2 sessionState, NotificationSink notificationProvider) {
        this.session = sessionState;
        this.provider = notificationProvider;
    }
}
