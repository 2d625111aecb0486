package unnamed;

/** Holds the billing component, set in NumerologyApp.onCreate. */
public final class BillingComponentHolder {
    public static BillingComponent billingComponent;

    private BillingComponentHolder() {
    }
}
