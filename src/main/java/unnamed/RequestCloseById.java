/*
 * Command that names the request to close by its id and creates a new Job per instance for the
 * pending result. toString prints the id through Strings.toDisplayString inside
 * RequestCloseById(...).
 */
package unnamed;

public final class RequestCloseById
        extends RequestCommand {
    public final String requestId;
    public final Job pendingResult;

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RequestCloseById(");
        sb.append(Strings.toDisplayString(this.requestId));
        sb.append(')');
        return sb.toString();
    }

    public RequestCloseById(final String requestId) {
        super();
        this.requestId = requestId;
        this.pendingResult = new Job();
    }
}
