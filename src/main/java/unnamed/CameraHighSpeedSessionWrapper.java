/*
 * Wraps a constrained high-speed camera capture session so that a caller asking unwrap for that
 * exact session type gets it back, while any other requested type is passed to the base wrapper.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

public final class CameraHighSpeedSessionWrapper extends CaptureSessionWrapper {
    public final CameraConstrainedHighSpeedCaptureSession highSpeedSession;

    public CameraHighSpeedSessionWrapper(ConnectionManager connection, CameraConstrainedHighSpeedCaptureSession session, SetupErrorHandler errorHandler, Handler handler) {
        super(connection, session, errorHandler, handler);
        // These getClass calls throw NullPointerException when the error handler or handler is
        // null.
        errorHandler.getClass();
        handler.getClass();
        this.highSpeedSession = session;
    }

    @Override
    public final Object unwrap(Visitor kClass) {
        kClass.getClass();
        Visitor kClass2 = ReflectionHolder.factory.classOf(CameraConstrainedHighSpeedCaptureSession.class);
        if (kClass.equals(kClass2)) {
            return this.highSpeedSession;
        }
        return super.unwrap(kClass);
    }
}
