package unnamed;

/** Holds the dashboardPage component, set in NumerologyApp.onCreate. */
public final class DashboardPageComponentHolder {
    public static DashboardPageComponent dashboardPageComponent;

    private DashboardPageComponentHolder() {
    }
}
