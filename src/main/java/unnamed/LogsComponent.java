package unnamed;

/** The DI component of the app's analytics events (they only go to the log here). */
public interface LogsComponent {
    /** The analytics that screens log their events through: log, track and logEvent. */
    AppAnalytics analytics();

    /** Sends the tracked events to the server; NumerologyApp starts it at the end of onCreate. */
    EventsSynchronizer eventsSynchronizer();
}
