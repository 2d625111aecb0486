/*
 * Finds a socket adapter for OpenSSL-backed SSL sockets, and maps a TLS protocol name to its enum
 * constant. findOpenSslSocket walks the socket's class chain upward from its runtime class.
 * isSupportedSocket accepts only sockets whose class name starts with the Conscrypt package prefix
 * of Google Play services. parseTlsVersion matches names exactly and case-sensitively, without
 * trimming. The three methods share no state and need no call order.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import com.tellenex.numerology2.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;
import com.tellenex.database.AppDatabase;

/**
 * OkHttp's platform internals (the Conscrypt/OpenSSL socket adapter factory and TlsVersion.forJavaName),
 * R8-merged into AppPlatform. Nothing in the app calls them. Moved byte-identically; out of the build.
 */
public class OkHttpPlatformSockets {

    @Override
    public final SslSocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException {
        Class<?> clazz;
        Class<?> cls = socket.getClass();
        // The walk starts at the socket's own class, so a socket whose class is itself
        // OpenSSLSocketImpl matches on the first pass.
        Class<?> superclass = cls;
        do {
            // Only the simple name is compared, so a class of that name in any package matches,
            // and the one nearest the runtime class is wrapped.
            if (superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
                clazz = superclass;
                return new OpenSslSocketAdapter(clazz);
            }
            superclass = superclass.getSuperclass();
        } while (superclass != null);
        // Reached once getSuperclass returns null past Object, meaning no class in the chain had
        // that simple name.
        throw new AssertionError(HashUtils.describe("No OpenSSLSocketImpl superclass of socket of type ", cls));
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket socket) {
        // The false argument keeps the prefix check case-sensitive.
        return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * Each hash-code branch is confirmed with equals, since different strings can share a hash.
     * Any other name, including one that hits a hash branch but fails equals, goes to
     * Checks2.error.
     */
    public static TlsProtocolVersion parseTlsVersion(String str) {
        int hashCode = str.hashCode();
        // SSLv3 and TLSv1 are tested outside the switch; the three TLSv1.x names share it.
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (str.equals("TLSv1.1")) {
                            return TlsProtocolVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (str.equals("TLSv1.2")) {
                            return TlsProtocolVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (str.equals("TLSv1.3")) {
                            return TlsProtocolVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (str.equals("TLSv1")) {
                return TlsProtocolVersion.TLS_1_0;
            }
        } else if (str.equals("SSLv3")) {
            return TlsProtocolVersion.SSL_3_0;
        }
        // A name such as "tlsv1.2" or "TLSv1.4" ends here, since equals is case-sensitive.
        ArgumentChecks.fail("Unexpected TLS version: " + str);
        return null;
    }
}
