package unnamed;

/** Holds a four-binding component NumerologyApp builds (open: see /work/tools/di-map.md). */
public final class CallComponentHolder {
    public static DefaultProvider component;

    private CallComponentHolder() {
    }
}
