/*
 * Mutable settings for an HTTP client, with defaults set in the constructor: retries on, the
 * platform's default socket factory, the client's default protocols, connection specs and pinning
 * policy, and 10-second connect, read and write timeouts. The proxy, cache and TLS fields stay
 * null until assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public ProxySettings proxy;

    public CacheSettings cacheConfig;
    /**
     * Each builder creates its own pool and interceptor lists, so builders share none of them.
     */
    public final SessionState connectionPool = new SessionState((byte) 13);
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public final TypedAdapter eventListenerFactory;

    public boolean retryOnFailure;

    public final SocketFactory socketFactory;
    public final List protocols;
    public List connectionSpecs;
    public final PinningPolicy certificatePinner;

    public X509TrustManager trustManager;

    public SSLSocketFactory sslSocketFactory;

    /**
     * Timeouts are in milliseconds; the default of 10000 is 10 seconds.
     */
    public int connectTimeoutMillis;

    public int readTimeoutMillis;

    public int writeTimeoutMillis;

    public HttpClientBuilder() {
        TimeZone timeZone = TimeUtils.DEFAULT_TIME_ZONE;
        this.eventListenerFactory = new TypedAdapter((byte) 6);
        this.retryOnFailure = true;

        SocketFactory aSocketFactory = SocketFactory.getDefault();
        // getClass acts as a null check on the platform's default factory.
        aSocketFactory.getClass();
        this.socketFactory = aSocketFactory;
        this.protocols = NetworkClient.DEFAULT_PROTOCOLS;
        this.connectionSpecs = NetworkClient.DEFAULT_CONNECTION_SPECS;
        this.certificatePinner = PinningPolicy.DEFAULT;
        this.connectTimeoutMillis = 10000;
        this.readTimeoutMillis = 10000;
        this.writeTimeoutMillis = 10000;
    }

}
