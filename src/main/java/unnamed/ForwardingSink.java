/*
 * Passes writes and flushes through to the JSON writer's output and reports no timeout. close
 * finishes a streamed value inside the writer's scope stack.
 */
package unnamed;

public final class ForwardingSink implements DataSink {
    public final StreamJsonWriter sink;

    public ForwardingSink(StreamJsonWriter sink) {
        this.sink = sink;
    }

    // Ends the streamed value: pops the scope and advances the enclosing path index.
    @Override
    public final void close() {
        JsonWriterBase writer = this.sink;
        // Closing is only valid while the top scope is 9; any other scope fails with an
        // AssertionError.
        if (writer.peekScope() != 9) {
            throw new AssertionError();
        }
        // The post-decrement returns the old size. For example, a stackSize of 3 drops to 2 and
        // pathIndices[1], the parent's index, is incremented.
        int depth = writer.stackSize--;
        writer.pathIndices[depth - 2]++;
    }

    @Override
    public final void flush() {
        this.sink.output.flush();
    }

    @Override
    public final StreamTimeout timeout() {
        return StreamTimeout.NONE;
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        this.sink.output.write(source, byteCount);
    }
}
