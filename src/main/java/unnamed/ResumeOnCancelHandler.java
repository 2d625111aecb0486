package unnamed;

/**
 * Completion handler that resumes its sink with the state of l(). An m71 state becomes a failure
 * carrying its a; any other state goes through ResultWrapper.wrap.
 */
public final class ResumeOnCancelHandler extends r34 {
    public final ResumableSink sink;

    public ResumeOnCancelHandler(ResumableSink resumableSink) {
        this.sink = resumableSink;
    }

    @Override
    public final boolean isOneShot() {
        return false;
    }

    @Override
    public final void n(Throwable th) {
        Object state = l().getState();
        boolean z = state instanceof m71;
        ResumeTarget resumeTarget = this.sink;
        if (z) {
            resumeTarget.resume(Results.failure(((m71) state).a));
            return;
        }
        resumeTarget.resume(ResultWrapper.wrap(state));
    }
}
