package unnamed;

import android.app.Application;

import com.tellenex.network.SettingsProvider;
import com.tellenex.network.TokenProvider;

/** One of NumerologyApp's API modules, the articles API module (its client serves the articles and their comments): the network module's three sources and the app. */
public final class ArticlesApiModule {
    public final ConfigSource platform;
    public final TokenProvider token;
    public final SettingsProvider settings;
    public final Application app;

    public ArticlesApiModule(ConfigSource platform, TokenProvider token, SettingsProvider settings, Application app) {
        this.platform = platform;
        this.token = token;
        this.settings = settings;
        this.app = app;
    }
}
