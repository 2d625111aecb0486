package unnamed;

/**
 * The paywall's entry point. The billing screens are not in the main version's navigation graph, so
 * open() records that a screen asked for the paywall (state and an analytics event) and shows nothing.
 */
public final class Paywall {
    public static PaywallState state = PaywallState.CLOSED;

    private Paywall() {
    }

    public static void open() {
        state = PaywallState.REQUESTED;
        MetricsComponentHolder.metricsComponent.metrics().log("paywall_open");
    }
}
