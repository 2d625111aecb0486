package unnamed;

/** The DI component of the app's metrics and error reports (they only go to the log here). */
public interface MetricsComponent {
    /** Metrics events and error reports: event(name[, error]), report(message, error, params). */
    AppAnalytics metrics();
}
