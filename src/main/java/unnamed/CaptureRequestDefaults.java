/*
 * Builds one shared CaptureConfig at class load. It holds still-capture intent, priority 4, zero
 * rotation and mode, a default Dimension and the default orientation.
 */
package unnamed;

/**
 * Default options for still capture.
 */
public final class CaptureRequestDefaults {

    public static final CaptureConfig DEFAULT_CONFIG;

    static {
        CaptureIntent captureIntent = CaptureIntent.STILL_CAPTURE;
        Integer zero = 0;
        Dimension dimension = new Dimension(ProviderKind.KIND_ONE, SizeStrategy.DEFAULT, 0);
        MutableOptions options = (MutableOptions) new OptionsHolder((byte) 7).options;
        options.insertOption(CaptureKeys.PRIORITY, 4);
        options.insertOption(CaptureKeys.CAPTURE_INTENT, captureIntent);
        options.insertOption(RequestKeys.ROTATION, zero);
        options.insertOption(RequestKeys.DIMENSION, dimension);
        options.insertOption(CaptureConfig.MODE, zero);
        options.insertOption(MetadataKeys.ORIENTATION, Orientation.DEFAULT);
        // The options are wrapped once, and every user shares this instance.
        DEFAULT_CONFIG = new CaptureConfig(OptionsBundle.from(options));
    }

}
