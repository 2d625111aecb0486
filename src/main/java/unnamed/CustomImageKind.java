/*
 * Carries only a decoded SVG's declared size through the pipeline: it reports 0 bytes, and close
 * just sets the flag isClosed reads, both synchronized so the flag is seen across threads.
 */
package unnamed;

import com.facebook.imagepipeline.image.BaseCloseableImage;

/** A decoded SVG image: the size its root element declares. */
public final class CustomImageKind extends BaseCloseableImage {
    private final int width;
    private final int height;
    private boolean closed;

    public CustomImageKind(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getSizeInBytes() {
        return 0;
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    @Override
    public synchronized boolean isClosed() {
        return closed;
    }
}
