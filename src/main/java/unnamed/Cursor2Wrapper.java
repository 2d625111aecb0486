/*
 * Wraps a Cursor2 statement and forwards calls to it, with the byte mode choosing what is allowed.
 * In mode 0 the bind calls, clearBindings, getUpdateCount and isDone are forwarded, while reading,
 * stepping, reset and close throw IllegalStateException. Any other mode forwards everything,
 * except that close becomes reset followed by clearBindings, so the delegate itself is never
 * closed through the wrapper.
 */
package unnamed;

/**
 * Delegating statement. Mode 0 only lets bind calls through to the delegate.
 */
public final class Cursor2Wrapper implements Cursor2 {
    /**
     * The wrapped statement; the wrapper only forwards to it and never closes it.
     */
    public final Cursor2 delegate;
    /**
     * 0 restricts the wrapper to binding; every other value lets all calls through.
     */
    public final byte mode;

    public Cursor2Wrapper(Cursor2 cursor2, byte mode) {
        this.mode = mode;
        this.delegate = cursor2;
    }

    /**
     * Both branches forward in the same way, so blobs are bound in every mode, mode 0 included.
     */
    @Override
    public final void bindBlob(int i, byte[] bArr) {
        switch (mode) {
            case 0:
                delegate.bindBlob(i, bArr);
                return;
            default:
                delegate.bindBlob(i, bArr);
                return;
        }
    }

    @Override
    public final void bindDouble(int i, double d) {
        switch (mode) {
            case 0:
                delegate.bindDouble(i, d);
                return;
            default:
                delegate.bindDouble(i, d);
                return;
        }
    }

    @Override
    public final void bindLong(int i, long j) {
        switch (mode) {
            case 0:
                delegate.bindLong(i, j);
                return;
            default:
                delegate.bindLong(i, j);
                return;
        }
    }

    @Override
    public final void bindNull(int i) {
        switch (mode) {
            case 0:
                delegate.bindNull(i);
                return;
            default:
                delegate.bindNull(i);
                return;
        }
    }

    /**
     * getClass throws NullPointerException for null text before the delegate is reached, in both
     * modes; nulls must go through bindNull.
     */
    @Override
    public final void bindText(int i, String str) {
        switch (mode) {
            case 0:
                str.getClass();
                delegate.bindText(i, str);
                return;
            default:
                str.getClass();
                delegate.bindText(i, str);
                return;
        }
    }

    /**
     * Outside mode 0, reset comes before clearBindings, leaving the delegate ready to be bound and
     * stepped again.
     */
    @Override
    public final void close() {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                delegate.reset();
                delegate.clearBindings();
                return;
        }
    }

    @Override
    public final void clearBindings() {
        switch (mode) {
            case 0:
                delegate.clearBindings();
                return;
            default:
                delegate.clearBindings();
                return;
        }
    }

    /**
     * In mode 0 every column read, such as this one, throws, because the statement may only be
     * bound.
     */
    @Override
    public final byte[] getBlob(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.getBlob(i);
        }
    }

    @Override
    public final int getColumnCount() {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.getColumnCount();
        }
    }

    @Override
    public final String getColumnName(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.getColumnName(i);
        }
    }

    @Override
    public final double getDouble(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.getDouble(i);
        }
    }

    @Override
    public final long getLong(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.getLong(i);
        }
    }

    @Override
    public final String getText(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.getText(i);
        }
    }

    /**
     * Forwarded in both modes although it is not a bind call.
     */
    @Override
    public final int getUpdateCount() {
        switch (mode) {
            case 0:
                return delegate.getUpdateCount();
            default:
                return delegate.getUpdateCount();
        }
    }

    @Override
    public final boolean isDone() {
        switch (mode) {
            case 0:
                return delegate.isDone();
            default:
                return delegate.isDone();
        }
    }

    @Override
    public final boolean isNull(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.isNull(i);
        }
    }

    /**
     * In mode 0 reset throws even though clearBindings is let through.
     */
    @Override
    public final void reset() {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                delegate.reset();
                return;
        }
    }

    /**
     * Throwing here in mode 0 means the statement cannot be executed through this wrapper.
     */
    @Override
    public final boolean step() {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.step();
        }
    }
}
