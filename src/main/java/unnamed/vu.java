/*
 * Singleton property accessor for cd4's int field a. get returns the field boxed, and x sets it
 * from any Number through intValue.
 */
package unnamed;

public final class vu extends r85 {

    public static final vu b =
        new vu(cd4.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return ((cd4) receiver).a;
    }

    @Override
    public final void x(Object receiver, Object value) {
        ((cd4) receiver).a = ((Number) value).intValue();
    }

    public vu(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
