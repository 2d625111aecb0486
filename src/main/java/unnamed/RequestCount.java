/*
 * An immutable pair of a camera stream configuration and an integer count.
 */
package unnamed;

public final class RequestCount {

    public final CameraStreamConfig request;

    public final int count;

    public RequestCount(final CameraStreamConfig request, final int count) {
        super();
        this.request = request;
        this.count = count;
    }
}
