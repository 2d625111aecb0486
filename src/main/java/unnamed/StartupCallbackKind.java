package unnamed;

/** How a startup-params request reports back; the app only uses the default. */
public enum StartupCallbackKind {
    DEFAULT
}
