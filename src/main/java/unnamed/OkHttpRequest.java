/*
 * Immutable HTTP request built from a RequestBuilder2. The constructor copies url, method,
 * headers, body and tags, and newBuilder turns them back into a builder for making an altered
 * copy. toString prints the method and url, the headers when there are any (with sensitive values
 * masked), and the tags when they differ from the empty value.
 */
package unnamed;

import java.util.Iterator;

public final class OkHttpRequest {

    public final HttpUrl url;
    public final String method;

    public final Headers headers;

    public final RequestBody body;

    public final TypefaceCreator tags;

    public CacheControl cacheControl;

    public OkHttpRequest(RequestBuilder2 builder) {
        HttpUrl url = (HttpUrl) builder.url;
        // A builder without a url cannot produce a request; if Checks.fail returns, throw null
        // still ends construction with a NullPointerException.
        if (url == null) {
            Checks.fail("url == null");
            throw null;
        }
        this.url = url;
        this.method = (String) builder.method;
        this.headers = ContextResolver.toHeaders((HeadersBuilder) builder.headers);
        this.body = (RequestBody) builder.body;
        this.tags = (TypefaceCreator) builder.tags;
    }

    public final RequestBuilder2 newBuilder() {
        RequestBuilder2 builder = new RequestBuilder2(false);
        builder.url = url;
        builder.method = method;
        builder.body = body;
        builder.tags = tags;
        // Headers are kept in built form, so they go back through ContextResolver.toBuilder; the
        // other fields are handed over as the same references.
        builder.headers = ContextResolver.toBuilder(headers);
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(32);
        result.append("Request{method=");
        result.append(method);
        result.append(", url=");
        result.append(url);
        Headers headers = this.headers;
        // With no headers, the whole headers=[...] part is left out.
        if (headers.size() != 0) {
            result.append(", headers=[");
            int index = 0;
            Iterator iterator = headers.iterator();
            while (iterator.hasNext()) {
                Object header = iterator.next();
                int j = index + 1;
                // index goes negative only after int overflow, which throwIndexOverflow reports.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair2 header2 = (Pair2) header;
                String name = (String) header2.first;
                String value = (String) header2.second;
                // A separator goes before every header except the first, for example headers=[A:1,
                // B:2].
                if (index > 0) {
                    result.append(", ");
                }
                result.append(name);
                result.append(':');
                // Values of sensitive headers are masked.
                if (StringUtil.isSensitiveHeader(name)) {
                    value = "\u2588\u2588";
                }
                result.append(value);
                index = j;
            }
            result.append(']');
        }

        if (!ObjectsUtil.areEqual(this.tags, EmptyOption.empty)) {
            result.append(", tags=");
            result.append(this.tags);
        }

        result.append('}');
        return result.toString();
    }
}
