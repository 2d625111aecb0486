/*
 * Builds a lookup table for switching on StateKind. Its length is the number of StateKind
 * constants, ordinals 1 through 5 map to case numbers 1 through 5, and every other slot, including
 * ordinal 0, stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] mapping = new int[StateKind.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = mapping;
    }
}
