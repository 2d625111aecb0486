/*
 * Wraps a camera handle together with a config that is validated on construction. hasTransform and
 * isActive forward to the superclass's wrapped handle, while getInner returns the delegate passed
 * in here.
 */
package unnamed;

public final class ForwardingContext extends ForwardingCamera {
    public final CameraConfig settings;
    public final CameraHandle delegate;

    public ForwardingContext(CameraHandle delegate, CameraConfig settings) {
        super(delegate);
        this.delegate = delegate;
        this.settings = settings;
        // validate runs before any option is read.
        settings.validate();
        // both options are read here; their values are not used further
        ((Boolean) settings.retrieveOption(CameraConfig.PRIMARY_FLAG_OPTION, Boolean.FALSE)).getClass();
        ((Boolean) settings.retrieveOption(CameraConfig.SECONDARY_FLAG_OPTION, Boolean.FALSE)).getClass();
    }

    @Override
    public final boolean hasTransform() {
        return this.wrapped.hasTransform();
    }

    @Override
    public final CameraHandle getInner() {
        return this.delegate;
    }

    @Override
    public final boolean isActive() {
        return this.wrapped.isActive();
    }
}
