/*
 * Reads a header block that continues across HTTP/2 CONTINUATION frames from source, presenting
 * the payloads to callers of c0 as one stream. Each call copies from the current frame until
 * bytesRemaining reaches zero, then skips pendingSkip bytes and returns -1 if the last frame
 * carried the END_HEADERS flag (4). Otherwise it parses the next frame header into payloadLength,
 * flags and previousStreamId, and rejects any frame type other than 9.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2ContinuationSource implements oi7 {
    public int bytesRemaining;
    public int flags;
    public int payloadLength;
    public int pendingSkip;
    public final ki6 source;
    public int previousStreamId;

    public Http2ContinuationSource(ki6 source) {
        this.source = source;
    }

    // Reads the payload of CONTINUATION frames that follow a header block.
    @Override
    public final long c0(ic0 sink, long byteCount) {
        try {
            int streamIdBefore;
            int streamId;
            do {
                int remaining = this.bytesRemaining;
                ki6 source = this.source;
                if (remaining != 0) {
                    // Reads at most what is left of this frame: a request for 100 bytes with 30
                    // remaining asks source for 30 and leaves bytesRemaining at 0 once all 30
                    // arrive.
                    long read = source.c0(sink, Math.min(byteCount, remaining));
                    if (read != -1L) {
                        this.bytesRemaining -= (int) read;
                        return read;
                    }

                    return -1L;
                }

                source.skip(this.pendingSkip);
                this.pendingSkip = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }

                streamIdBefore = this.previousStreamId;
                this.payloadLength = this.bytesRemaining = i19.l(source);
                // Frame header fields come in wire order, length then type byte, flags byte and
                // stream id, so these reads must not be reordered.
                int type = source.n() & 0xff;
                this.flags = source.n() & 0xff;
                Logger logger = eo3.d;
                if (logger.isLoggable(Level.FINE)) {
                    ye0 constant = un3.a;
                    logger.fine(un3.b(true, this.previousStreamId, this.payloadLength, type, this.flags));
                }

                // The mask drops the reserved high bit of the 31-bit stream identifier.
                streamId = this.previousStreamId = source.r() & 0x7fffffff;
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (streamId == streamIdBefore);

            ln2.m("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final t08 g() {
        return source.a.g();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
