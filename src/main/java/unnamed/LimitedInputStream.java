/*
 * Stream wrapper that counts down a byte budget as reads and skips consume data, and reports end
 * of stream once the budget is spent. Mark and reset save and restore the budget together with the
 * wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Lets through at most 1048577 bytes of the wrapped stream
public final class LimitedInputStream extends FilterInputStream {
    /**
     * Budget saved by mark; -1 means no mark has been set, which reset rejects.
     */
    public long markPosition = -1;
    /**
     * Bytes still allowed; each read and skip is capped at this value before subtracting, so it
     * cannot drop below zero.
     */
    public long remaining;

    public LimitedInputStream(InputStream in) {
        super(in);
        this.remaining = 1048577L;
    }

    @Override 
    public int available() throws IOException {
        // Capped so callers are never told that more bytes are available than the budget lets
        // through.
        return (int) Math.min((long) this.in.available(), this.remaining);
    }

    @Override 
    public synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markPosition = this.remaining;
    }

    @Override 
    public int read() throws IOException {
        // Once the budget is zero, the stream reports end of data even if the wrapped stream has
        // more.
        if (this.remaining == 0) {
            return -1;
        }
        int result = this.in.read();
        if (result != -1) {
            this.remaining--;
        }
        return result;
    }

    @Override 
    public int read(byte[] b, int off, int len) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        // The length is clamped to the budget. With 10 left and len 4096, at most 10 bytes are
        // requested, leaving 0 and ending the stream on the next call.
        int result = this.in.read(b, off, (int) Math.min((long) len, this.remaining));
        if (result != -1) {
            this.remaining -= (long) result;
        }
        return result;
    }

    @Override 
    public synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markPosition != -1) {
            this.in.reset();
            // Restoring the budget keeps the count in step with the rewound position; without it,
            // bytes re-read after reset would be counted twice.
            this.remaining = this.markPosition;
        } else {
            throw new IOException("Mark not set");
        }
    }

    @Override 
    public long skip(long n) throws IOException {
        // Capped like reads, so a skip cannot pass the budget.
        long count = this.in.skip(Math.min(n, this.remaining));
        this.remaining -= count;
        return count;
    }
}
