package unnamed;

import android.app.Application;

import com.tellenex.network.SettingsProvider;
import com.tellenex.network.TokenProvider;

/** One of NumerologyApp's API modules, the events API module (its client is the events service the events synchronizer uses): the network module's three sources and the app. */
public final class EventBundler {
    public final ConfigSource platform;
    public final TokenProvider token;
    public final SettingsProvider settings;
    public final Application app;

    public EventBundler(ConfigSource platform, TokenProvider token, SettingsProvider settings, Application app) {
        this.platform = platform;
        this.token = token;
        this.settings = settings;
        this.app = app;
    }
}
