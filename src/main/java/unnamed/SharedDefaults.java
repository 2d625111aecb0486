/*
 * Creates one shared PresetWrapper around an AnimationPreset of kind 3 when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final PresetWrapper defaultSpec;

    static {
        AnimationPreset preset = new AnimationPreset(((byte)3));
        defaultSpec = new PresetWrapper(preset, ((byte)0));
    }
}
