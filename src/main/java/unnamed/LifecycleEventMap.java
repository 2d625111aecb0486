/*
 * Builds a lookup table, indexed by the ordinal of each lifecycle event constant, that gives the
 * seven named events the fixed codes 1 to 7 in the order create, start, resume, pause, stop,
 * destroy, any.
 */
package unnamed;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEventEnum;

    static {
        // Sized to the enum's constant count at run time; the slot of any constant not listed
        // stays 0.
        int[] ordinals = new int[LifecycleEventEnum.values().length];
        // Each assignment is guarded on its own, so a constant absent at run time leaves only its
        // own slot at 0. For example, if ON_STOP has ordinal 4, slot 4 holds 5.
        try {
            ordinals[LifecycleEventEnum.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LifecycleEventEnum.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LifecycleEventEnum.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LifecycleEventEnum.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LifecycleEventEnum.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LifecycleEventEnum.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[LifecycleEventEnum.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$LifecycleEventEnum = ordinals;
    }
}
