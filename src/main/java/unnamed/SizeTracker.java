/*
 * Tracks the largest size among a base snapshot and a list of frames, with one shared lazily built
 * value.
 */
package unnamed;

import java.util.ArrayList;

public final class SizeTracker {
    public final SizeSnapshot initialSize = new SizeSnapshot();
    public int maxSize;
    public ArrayList items;
    public static final DecoderOptions lazyValue = Lazies.lazy(LazyMode.SYNCHRONIZED, new SizeInitializer((byte) 1));

    public SizeTracker() {
        recomputeMaxSize();
    }

    /**
     * Take the largest of initialSize.size and each item's size(), e.g. 10 with items of 4 and 25
     * gives 25; with null items, only the base counts. Call again after items change.
     */
    public final void recomputeMaxSize() {
        this.maxSize = this.initialSize.size;
        if(this.items != null)
            for (int i = 0; i < this.items.size(); i++) {
                FrameCodec frame = (FrameCodec)this.items.get(i);
                this.maxSize = Math.max(this.maxSize, frame.size());
            }
    }
}
