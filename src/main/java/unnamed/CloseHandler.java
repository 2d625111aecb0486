/*
 * Reports a failure to the stored callback as a null close result, then removes itself from its
 * owner. The owner must be an OwnerImpl, or the cast throws ClassCastException.
 */
package unnamed;

public final class CloseHandler extends BaseHandler {
    public final CameraListCallback handler;
    public final HandlerOwner owner;

    public CloseHandler(CameraListCallback handler, HandlerOwner owner) {
        super();
        this.handler = handler;
        this.owner = owner;
    }

    @Override
    public final void onFailure(int status, CaptureMetadata result) {
        handler.onClosed(null);
        ((OwnerImpl) owner).removeHandler(this);
    }
}
