/*
 * Supplies a BaseService typed to ChatApi: the constructor forwards four injected providers to the
 * base, and getKlazz reports ChatApi.class as the service type.
 */
package unnamed;

import com.tellenex.network.BaseService;
import com.tellenex.network.PlatformProvider;
import com.tellenex.network.SettingsProvider;
import com.tellenex.network.TokenProvider;
import com.tellenex.numerology2.NumerologyApp;

public final class AppDependencyProvider extends BaseService<ChatApi> {
    public AppDependencyProvider(PlatformProvider serviceProvider, TokenProvider config, SettingsProvider logger, NumerologyApp app) {
        // Reorders the arguments into the base constructor's order, with the app first.
        super(app, config, logger, serviceProvider);
    }

    @Override
    public final Class<ChatApi> getKlazz() {
        return ChatApi.class;
    }
}
