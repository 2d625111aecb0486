package unnamed;

/**
 * The view-models module of NumerologyApp's graph, in its two forms: the app with the network and
 * database holders, and the chat module (the view-models module, the API holder, the database
 * holder and the data repository).
 */
public final class ViewModelProviderImpl {
    public final Object[] deps;
    private kotlin.Lazy chatNotifications;

    public ViewModelProviderImpl(Object app, Object databaseHolder, Object serviceHolder) {
        this.deps = new Object[]{app, databaseHolder, serviceHolder};
    }

    public ViewModelProviderImpl(Object viewModels, Object apiHolder, Object databaseHolder, Object dataRepository) {
        this.deps = new Object[]{viewModels, apiHolder, databaseHolder, dataRepository};
    }

    /** The module's one chat notification manager, built on first use by the first [factory] given (DispatchCallable 17). */
    public synchronized kotlin.Lazy chatNotifications(kotlin.jvm.functions.Function0<?> factory) {
        if (chatNotifications == null) {
            chatNotifications = kotlin.LazyKt.lazy(factory);
        }
        return chatNotifications;
    }
}
