package unnamed;

/** The DI component of the server's feature toggles. */
public interface FeatureToggleComponent {
    /** The toggles: isEnabled(feature). */
    AppRegistry features();
}
