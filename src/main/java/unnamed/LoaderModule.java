package unnamed;

/** The child-name module (kind 10) of the loader its component builds on. */
public final class LoaderModule {
    public final byte kind;

    public LoaderModule(byte kind) {
        this.kind = kind;
    }
}
