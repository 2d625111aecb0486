package unnamed;

/** Holds the platform services component, set in NumerologyApp.onCreate. */
public final class PlatformServicesComponentHolder {
    public static PlatformServicesComponent platformServicesComponent;

    private PlatformServicesComponentHolder() {
    }
}
