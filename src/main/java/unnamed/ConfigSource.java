package unnamed;

import com.tellenex.network.PlatformProvider;

/** The network module's platform source: the platform name the backend expects. */
public final class ConfigSource implements PlatformProvider {
    @Override
    public String getPlatform() {
        return "android";
    }
}
