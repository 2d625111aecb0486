/*
 * Reflective reference to the int flags field of SettingsHolder, shared through flagsProperty. It
 * reads the field as a boxed Integer and writes it from any Number through intValue; a value that
 * is not a Number throws ClassCastException.
 */
package unnamed;

public final class FlagsPropertyReference extends PropertyReference {
    public static final FlagsPropertyReference flagsProperty = new FlagsPropertyReference(SettingsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return ((SettingsHolder) receiver).flags;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((SettingsHolder) receiver).flags = ((Number) value).intValue();
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
