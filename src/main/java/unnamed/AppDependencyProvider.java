package unnamed;

import com.tellenex.numerology2.NumerologyApp;

public final class AppDependencyProvider extends JsonRequestClient {
    public AppDependencyProvider(ServiceProvider serviceProvider, ServiceConfig config, ServiceLogger logger, NumerologyApp app) {
        super(serviceProvider, config, logger, app);
    }

    /**
     * Always returns ChatApi.class; the factory class never varies per instance.
     */
    @Override
    public final Class getFactoryClass() {
        return ChatApi.class;
    }
}
