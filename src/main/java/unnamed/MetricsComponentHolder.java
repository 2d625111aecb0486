package unnamed;

/** Holds the metrics component, set in NumerologyApp.onCreate. */
public final class MetricsComponentHolder {
    public static MetricsComponent metricsComponent;

    private MetricsComponentHolder() {
    }
}
