package unnamed;

import com.tellenex.network.SettingsProvider;

/** The network module's settings source: the code of the language the user chose. */
public final class StoreSource implements SettingsProvider {
    @Override
    public String language() {
        return AppSettings.instance.getLanguage().code;
    }
}
