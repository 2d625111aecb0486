package unnamed;

/** Holds the numerology page component as NumerologyApp builds it (its view model's constructor is not known) and the database holder. */
public final class NumerologyPageBindingsHolder {
    public static DefaultProvider component;
    public static ServiceHolder2 serviceHolder;

    private NumerologyPageBindingsHolder() {
    }
}
