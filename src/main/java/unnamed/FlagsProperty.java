/*
 * Reflective property handle that reads and writes the int flags field of an EventBuffer through
 * boxed Objects.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyReference1Impl {
    /**
     * Property handle named "flags"; get and set read and write EventBuffer.flags.
     */
    public static final FlagsProperty FLAGS = new FlagsProperty(EventBuffer.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        // The int is boxed as an Integer for the generic getter.
        return Integer.valueOf(((EventBuffer) obj).flags);
    }

    /**
     * Accepts any Number and stores its intValue, so a Long beyond int range keeps only its low 32
     * bits; a non-Number throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((EventBuffer) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty(Class c, String s, String s1, int i) {
        super(c, s, s1, i);
    }
}
