/*
 * Immutable triple of an int code, a URL and an expiryMillis long.
 */
package unnamed;

import java.net.URL;

public final class UrlRecord
{
    public final long expiryMillis;
    public final int code;
    public final URL url;
    
    public UrlRecord(final int code, final URL url, final long expiryMillis) {
        this.code = code;
        this.url = url;
        this.expiryMillis = expiryMillis;
    }
}
