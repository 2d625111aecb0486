/*
 * Applies one method parameter's value to a request being built, chosen by kind. Kind 0 copies
 * each header of a headers value into the builder, and any other kind sets the relative URL from
 * the value's string form. A null value throws in either case.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RequestParamHandler extends ParamHandler {
    public final byte kind;
    public final Method method;
    public final int paramIndex;

    public RequestParamHandler(Method method, int i, byte b) {
        super();
        this.kind = b;
        this.method = method;
        this.paramIndex = i;
    }

    @Override
    public final void apply(RequestParts builder, Object obj) {
        int i = this.kind;
        int i2 = this.paramIndex;
        Method method = this.method;
        switch (i) {
            case 0:
                sh3 headers = (sh3) obj;
                if (headers == null) {
                    throw dr5.Y(method, i2, "Headers parameter must not be null.");
                }
                x32 headersBuilder = builder.headers;
                // getClass() here only forces a null check on the builder's headers before the
                // loop runs.
                headersBuilder.getClass();
                // Headers are read by index, taking the name and value at each position from 0 to
                // size minus 1.
                for (int i3 = 0; i3 < headers.size(); i3++) {
                    ContextResolver.addHeader(headersBuilder, ContextResolver.nameAt(headers, i3), ContextResolver.valueAt(headers, i3));
                }
                return;
            default:
                if (obj == null) {
                    throw dr5.Y(method, i2, "@Url parameter is null.");
                }
                // toString lets any non-null object serve as the URL, for example a String or a
                // URI.
                builder.relativeUrl = obj.toString();
                return;
        }
    }
}
