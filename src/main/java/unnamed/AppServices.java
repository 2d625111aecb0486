package unnamed;

/**
 * The app's analytics and logger for code that reaches them statically, and the services
 * component NumerologyApp builds (one binding on the files component and the network holder).
 */
public final class AppServices {
    public static ProviderMap component;

    private AppServices() {
    }

    /** The analytics of the logs component. */
    public static AppAnalytics analytics() {
        return LogsComponentHolder.logsComponent.analytics();
    }

    /** The error logger: the metrics component's reports. */
    public static AppAnalytics logger() {
        return MetricsComponentHolder.metricsComponent.metrics();
    }
}
