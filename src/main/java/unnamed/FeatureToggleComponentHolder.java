package unnamed;

/** Holds the feature-toggle component, set in NumerologyApp.onCreate. */
public final class FeatureToggleComponentHolder {
    public static FeatureToggleComponent featureToggleComponent;

    private FeatureToggleComponentHolder() {
    }
}
