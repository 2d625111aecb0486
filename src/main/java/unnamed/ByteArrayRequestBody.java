/*
 * Request body backed by a byte array whose reported length is byteCount, not content.length, and
 * whose write hands both to sink.K; the array is stored, not copied.
 */
package unnamed;

public final class ByteArrayRequestBody extends kp6 {

    public final hz4 mediaType;

    public final int byteCount;

    public final byte[] content;

    public ByteArrayRequestBody(hz4 mediaType, int byteCount, byte[] content) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public final long a() {
        return this.byteCount;
    }

    @Override
    public final hz4 b() {
        return this.mediaType;
    }

    @Override
    public final void d(xc0 sink) {
        sink.K(this.byteCount, this.content);
    }
}
