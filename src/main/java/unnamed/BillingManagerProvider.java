/*
 * Builds one PalmistryViewModel on first request from the repository, the network component's
 * retrofit service and the config, then hands out that same object.
 */
package unnamed;

public final class BillingManagerProvider {
    public final PalmistryRepository repository;

    public final RemoteSource config;

    /**
     * Static, so it is shared by all providers: a later provider with other arguments still gets
     * the first manager built.
     */
    public static PalmistryViewModel instance;

    public BillingManagerProvider(PalmistryRepository repository, RemoteSource config) {
        this.repository = repository;
        this.config = config;
    }

    public final PalmistryViewModel getManager() {
        PalmistryViewModel manager = instance;
        if (manager == null) {
            // If the billing component is unset this throws UninitializedPropertyAccessException,
            // so getManager must run after it is assigned.
            BillingComponent component = BillingComponentHolder.billingComponent;
            if (component == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
                throw null;
            }
            manager = new PalmistryViewModel(this.repository, NetworkComponentHolder.networkComponent.retrofitService(), this.config);
            instance = manager;
        }
        return manager;
    }
}
