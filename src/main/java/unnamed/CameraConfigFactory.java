/*
 * Static factories that pass their arguments unchanged to the camera2 OutputConfiguration and
 * SessionConfiguration constructors, so any checking of formats, sizes or output lists is left to
 * those constructors.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

/**
 * A helper class to construct camera configuration classes.
 */
public abstract class CameraConfigFactory {

	public static OutputConfiguration createOutputConfiguration(int arg0, Size arg1) {
		return new OutputConfiguration(arg0, arg1);
	}

	public static SessionConfiguration createSessionConfiguration(int arg0, List arg1) {
		return new SessionConfiguration(arg0, arg1);
	}
}
