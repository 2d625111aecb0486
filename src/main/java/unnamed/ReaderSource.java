package unnamed;

import com.tellenex.network.TokenProvider;

/** The network module's token source: the signed-in profile's stored server token ("" before sign-in). */
public final class ReaderSource implements TokenProvider {
    @Override
    public String token() {
        return AppSettings.instance.getStoredValue();
    }
}
