/*
 * Turns a stream of path commands into a list of PathSegment objects, one per vertex, each built
 * from its position and the direction of the edge arriving there. Line, quadratic and cubic
 * commands complete the current segment with a next point, push it, and start a new one at their
 * end point. Every drawing command needs an earlier moveTo, since current starts out null. After
 * close, the closing vertex is merged into the subpath's first segment at the next moveTo or when
 * the constructor finishes replaying.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements PathConsumer {
    /**
     * Completed segments in order; each is added once the command after its vertex has supplied
     * its next point.
     */
    public final ArrayList subpaths = new ArrayList();
    public PathSegment current;
    /**
     * Index in subpaths that the current subpath's first segment takes; -1 until the first moveTo.
     */
    public int currentIndex = -1;
    public boolean lastClosed = true;
    /**
     * Stays true only from close until the next command; if that command is moveTo, or replay
     * ends, the closing vertex is spliced into the subpath's first segment.
     */
    public boolean needsSplice;
    public boolean pendingClose;
    public float startX;
    public float startY;

    public PathBuilder(final PathMath pathMath, final PathElement pathElement) {
        this.current = null;
        if (pathElement != null) {
            // Replays the element's commands into this builder
            pathElement.accept((PathConsumer)this);
            // Same splice as in moveTo, for a path whose last subpath ends with close.
            if (this.needsSplice) {
                this.current.addSegment((PathSegment)this.subpaths.get(this.currentIndex));
                this.subpaths.set(this.currentIndex, (Object) this.current);
                this.needsSplice = false;
            }
            final PathSegment current2 = this.current;
            if (current2 != null) {
                this.subpaths.add((Object)current2);
            }
        }
    }

    @Override
    public void arcTo(final float rx, final float ry, final float angle, final boolean largeArc, final boolean sweep, final float x, final float y) {
        this.pendingClose = true;
        this.lastClosed = false;
        PathMath.arcTo(this.current.originX, this.current.originY, rx, ry, angle, largeArc, sweep, x, y, this);
        this.lastClosed = true;
        this.needsSplice = false;
    }

    @Override
    public void close() {
        this.lineTo(this.startX, this.startY);
        this.needsSplice = true;
    }

    @Override
    public void cubicTo(final float x1, final float y1, final float x2, final float y2, final float x3, final float y3) {
        if (this.lastClosed || this.pendingClose) {
            this.current.addPoint(x1, y1);
            this.subpaths.add((Object)this.current);
            this.pendingClose = false;
        }
        this.current = new PathSegment(x3, y3, x3 - x2, y3 - y2);
        this.needsSplice = false;
    }

    @Override
    public void lineTo(final float x, final float y) {
        this.current.addPoint(x, y);
        this.subpaths.add((Object)this.current);
        final PathSegment current = this.current;
        // Example: with current at (1,2), lineTo(4,6) pushes that segment and starts a new one at
        // (4,6) with direction (3,4).
        this.current = new PathSegment(x, y, x - current.originX, y - current.originY);
        this.needsSplice = false;
    }

    @Override
    public void moveTo(final float startX, final float startY) {
        if (this.needsSplice) {
            this.current.addSegment((PathSegment)this.subpaths.get(this.currentIndex));
            this.subpaths.set(this.currentIndex, (Object)this.current);
            this.needsSplice = false;
        }
        final PathSegment current = this.current;
        if (current != null) {
            this.subpaths.add((Object)current);
        }
        this.startX = startX;
        this.startY = startY;
        this.current = new PathSegment(startX, startY, 0.0f, 0.0f);
        // The previous segment has just been pushed, so the new subpath's first segment will land
        // at this index.
        this.currentIndex = this.subpaths.size();
    }

    @Override
    public void quadTo(final float x1, final float y1, final float x2, final float y2) {
        this.current.addPoint(x1, y1);
        this.subpaths.add((Object)this.current);
        this.current = new PathSegment(x2, y2, x2 - x1, y2 - y1);
        this.needsSplice = false;
    }
}
