/*
 * Passes its RequestParams straight to the AbstractRequest constructor.
 */
package unnamed;

public final class RequestWithParams extends AbstractRequest {
    public RequestWithParams(RequestParams requestParams) {
        super(requestParams);
    }
}
