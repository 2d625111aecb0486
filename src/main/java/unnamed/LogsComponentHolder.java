package unnamed;

/** Holds the logs component, set in NumerologyApp.onCreate. */
public final class LogsComponentHolder {
    public static LogsComponent logsComponent;

    private LogsComponentHolder() {
    }
}
