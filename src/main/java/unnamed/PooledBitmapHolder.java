/*
 * PooledHolderBase subclass that holds a BitmapPool and rejects a null pool with
 * NullPointerException at construction.
 */
package unnamed;

import com.facebook.imagepipeline.memory.BitmapPool;

import java.util.Objects;

public class PooledBitmapHolder extends PooledHolderBase {
    public final BitmapPool bitmapPool;

    public PooledBitmapHolder(BitmapPool bitmapPool, TypedDispatcher type) {
        this.bitmapPool = (BitmapPool) Objects.requireNonNull(bitmapPool);
    }
}
