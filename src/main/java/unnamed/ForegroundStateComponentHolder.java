package unnamed;

/** Holds the foreground-state component, set in NumerologyApp.onCreate. */
public final class ForegroundStateComponentHolder {
    public static ForegroundStateComponent foregroundStateComponent;

    private ForegroundStateComponentHolder() {
    }
}
