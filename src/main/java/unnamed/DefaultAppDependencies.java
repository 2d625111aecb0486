package unnamed;

/** The app's default dependencies as the push handlers read them: the settings NumerologyApp builds. */
public final class DefaultAppDependencies {
    public static final DefaultAppDependencies INSTANCE = new DefaultAppDependencies();

    private DefaultAppDependencies() {
    }

    public AppSettings getSettings() {
        return AppSettings.instance;
    }
}
