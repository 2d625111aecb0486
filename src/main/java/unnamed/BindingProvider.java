package unnamed;

public interface BindingProvider {

    MutableEvent getHost();

    /**
     * Interface fields are implicitly public static final, so DEFAULT is shared by all
     * implementers.
     */
    Defaults DEFAULT = Defaults.INSTANCE;
}
