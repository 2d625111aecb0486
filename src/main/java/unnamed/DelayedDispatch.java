package unnamed;

public final class DelayedDispatch implements Runnable {
    public final int code;

    public DelayedDispatch(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        // Does nothing at all once dm.class is contained in dh1.a.
        if (dh1.a.contains(dm.class)) {
            return;
        }
        int code = this.code;
        try {
            // zero is rejected; the failure goes to the crash handler below
            if (code == 0) {
                throw null;
            }
            // Any failure from dm.d is caught and handed to dh1.a with dm.class.
            dm.d(code);
        } catch (Throwable th) {
            dh1.a(dm.class, th);
        }
    }
}
