/*
 * Maps a requested start/end pair onto physical start and end, swapping the two when isRtl is set.
 * The margin fields are not touched here.
 */
package unnamed;

public final class RangeTracker {
    public int start;
    public int end;
    public int pendingStart;
    public int pendingEnd;
    public boolean hasPending;
    public boolean isRtl;
    public int startMargin;
    public int endMargin;

    public final void setRelative(int start, int end) {
        // The pending fields keep the raw arguments, including any Integer.MIN_VALUE.
        pendingStart = start;
        pendingEnd = end;
        hasPending = true;
        // Integer.MIN_VALUE means leave that edge unchanged. For example, with isRtl set,
        // setRelative(10, MIN_VALUE) sets end to 10 and leaves start as it was.
        if (isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.start = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.end = start;
            }
        } else {
            if (start != Integer.MIN_VALUE) {
                this.start = start;
            }
            if (end != Integer.MIN_VALUE) {
                this.end = end;
            }
        }
    }
}
