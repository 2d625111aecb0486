package unnamed;

/** Holds a one-binding component NumerologyApp builds: the first-start syncer that the launch coroutine runs. */
public final class FirstStartSyncComponentHolder {
    public static ProviderMap component;

    private FirstStartSyncComponentHolder() {
    }
}
