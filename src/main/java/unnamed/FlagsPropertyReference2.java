package unnamed;

/**
 * Reflective reference to the int flags field of FlagsOwner: get boxes the value and x writes it
 * back. FLAGS is the shared instance.
 */
public final class FlagsPropertyReference2 extends r85 {
    public static final FlagsPropertyReference2 FLAGS = new FlagsPropertyReference2(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsOwner) obj).flags);
    }

    /**
     * Accepts any Number, truncated by intValue; any other type throws ClassCastException.
     */
    @Override
    public final void x(Object obj, Object obj2) {
        ((FlagsOwner) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
