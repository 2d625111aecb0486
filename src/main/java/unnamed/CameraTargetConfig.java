/*
 * Declares config option keys for a capture target's name, typed String, and its class, typed
 * Class.
 */
package unnamed;

public interface CameraTargetConfig extends ConfigReader {

    public static final CaptureKey TARGET_NAME_OPTION = new CaptureKey("camerax.core.target.name", String.class, null);

    public static final CaptureKey TARGET_CLASS_OPTION = new CaptureKey("camerax.core.target.class", Class.class, null);
}
