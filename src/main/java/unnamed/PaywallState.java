package unnamed;

/** Where the paywall stands: not asked for, or asked for by a screen. */
public enum PaywallState {
    CLOSED,
    REQUESTED
}
