package unnamed;

import android.app.Application;

import com.tellenex.network.SettingsProvider;
import com.tellenex.network.TokenProvider;

/** One of NumerologyApp's API modules, the chat API module (its client is the chat API service the support and expert chats use): the network module's three sources and the app. */
public final class Bundler {
    public final ConfigSource platform;
    public final TokenProvider token;
    public final SettingsProvider settings;
    public final Application app;

    public Bundler(ConfigSource platform, TokenProvider token, SettingsProvider settings, Application app) {
        this.platform = platform;
        this.token = token;
        this.settings = settings;
        this.app = app;
    }
}
