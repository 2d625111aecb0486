/*
 * Single-method callback that receives a request's state and its context.
 */
package unnamed;

public interface ImageRequestCallback
{
    void onRequestReady(final RequestState request, final RequestContext context);
}
