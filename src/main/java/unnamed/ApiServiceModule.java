package unnamed;

import com.tellenex.network.RetrofitService;
import com.tellenex.numerology2.NumerologyApp;

/**
 * The API service module of NumerologyApp's graph: the app's backend client (RetrofitService) made
 * from the app and the network module's sources, the first time it is asked for.
 */
public final class ApiServiceModule {
    public final NumerologyApp app;
    public final ConfigSource platform;
    public final ReaderSource token;
    public final StoreSource settings;
    public final SourceCollector collector;
    public final TypedDispatcher databaseModule;
    private RetrofitService service;

    public ApiServiceModule(NumerologyApp app, ConfigSource platform, ReaderSource token, StoreSource settings,
            SourceCollector collector, TypedDispatcher databaseModule) {
        this.app = app;
        this.platform = platform;
        this.token = token;
        this.settings = settings;
        this.collector = collector;
        this.databaseModule = databaseModule;
    }

    public synchronized RetrofitService service() {
        if (service == null) {
            service = new RetrofitService(app, platform, token, settings);
        }
        return service;
    }
}
