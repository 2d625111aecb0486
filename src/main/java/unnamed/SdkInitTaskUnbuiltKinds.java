package unnamed;

/**
 * Parts of the R8-merged SdkInitTask that nothing in the app builds: the (TaskHost, int) constructor
 * (tag 20, a no-op) and the default branch's call into AppMetrica internals (tags other than those
 * the app posts: 0 from AnrReporter, 21 from TarotCardView). Moved here with their lines unchanged;
 * out of the build.
 */
final class SdkInitTaskUnbuiltKinds {
    public final byte taskId;

    /**
     * Ignores its arguments and always selects task 20, which does nothing.
     */
    public SdkInitTaskUnbuiltKinds(TaskHost taskHost, int i) {
        this.taskId = (byte) 20;
    }

    void defaultBranch() {
                io.appmetrica.analytics.impl.q0.e();
    }
}
