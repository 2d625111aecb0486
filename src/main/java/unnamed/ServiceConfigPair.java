package unnamed;

/**
 * The expert module: what the expert component's bindings are built from (the view-model module,
 * the data repository, the app, the API holder, the network and database holders, the context and
 * files components and the billing component).
 */
public final class ServiceConfigPair {
    public final Object viewModels;
    public final Object dataRepository;
    public final Object app;
    public final Object apiHolder;
    public final Object serviceHolder;
    public final Object databaseHolder;
    public final Object contextComponent;
    public final Object filesComponent;
    public final Object billingComponent;

    public ServiceConfigPair(Object viewModels, Object dataRepository, Object app, Object apiHolder, Object serviceHolder,
            Object databaseHolder, Object contextComponent, Object filesComponent, Object billingComponent) {
        this.viewModels = viewModels;
        this.dataRepository = dataRepository;
        this.app = app;
        this.apiHolder = apiHolder;
        this.serviceHolder = serviceHolder;
        this.databaseHolder = databaseHolder;
        this.contextComponent = contextComponent;
        this.filesComponent = filesComponent;
        this.billingComponent = billingComponent;
    }
}
