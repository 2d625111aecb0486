/*
 * Adapts an InputStream as a ReadableSource that reads straight into the tail segment of a
 * Buffer2, checking the timeout before each read. One read call fills at most the room left in one
 * 8192-byte segment, so it may return fewer bytes than asked.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ReadableSource {
    public final InputStream stream;
    public final TimeoutPolicy timeout;

    public InputStreamSource(InputStream stream, TimeoutPolicy timeout) {
        this.stream = stream;
        this.timeout = timeout;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            // A zero request returns before the timeout check and before any segment is taken.
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount >= 0L) {
                try {
                    this.timeout.throwIfReached();
                    BufferSegment tail = sink.writableSegment(1);
                    // Caps the read at the segment's free room: with limit 8000 and byteCount
                    // 1000, only 192 bytes are requested.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                    int bytesRead = this.stream.read(tail.data, tail.limit, maxToCopy);
                    if (bytesRead == -1) {
                        // At end of stream, a tail that got no bytes is popped and recycled so the
                        // buffer keeps no empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentRecycler.recycle(tail);
                        }
                        return -1L;
                    }
                    // Limit and total size must advance together or the buffer loses track of the
                    // new bytes.
                    tail.limit += bytesRead;
                    sink.size += (long) bytesRead;
                    return (long) bytesRead;
                } catch (AssertionError e) {
                    // Only AssertionErrors that ErrorClassifier recognizes become IOException.
                    if (ErrorClassifier.isSocketNameError(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }
            // Reached only for negative byteCount.
            Checks2.throwIllegalArgument(StringFormat.withPrefix(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final TimeoutPolicy getTimeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.stream + ")";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
