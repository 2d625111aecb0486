/*
 * Builds the lookup a switch over StateKind uses: ordinals 0, 1 and 2 map to labels 1, 2 and 3,
 * and any further ordinal keeps 0.
 */
package unnamed;

public abstract class StateKindSwitchMap {

    // Maps StateKind ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] mapping = new int[StateKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = mapping;
    }
}
