package unnamed;

/** Read at each stage of NumerologyApp.onCreate; the value read is not used. */
public final class BillingVersion {
    public static int marker;

    private BillingVersion() {
    }
}
