/*
 * Supplies ByteBuffer objects from the shared BUFFERS pool on acquire; release takes any object
 * and always returns true.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferPool implements ObjectPool {
    public static final Pool BUFFERS = new Pool((byte) 2);

    @Override
    public final Object acquire() {
        return (ByteBuffer) BUFFERS.get();
    }

    @Override
    public final boolean release(Object obj) {
        ByteBuffer buffer = (ByteBuffer) obj;
        return true;
    }
}
