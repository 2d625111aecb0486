package unnamed;

/** Holds a four-binding component NumerologyApp builds. */
public final class CallComponentHolder {
    public static DefaultProvider component;

    private CallComponentHolder() {
    }
}
