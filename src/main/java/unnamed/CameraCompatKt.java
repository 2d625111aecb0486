/*
 * Static wrappers over Android camera, text layout and scroll APIs. Each flash helper casts its
 * CameraInfoSource to CameraCharacteristicsReader, so the source must implement both, and falls
 * back to level 1 when the key has no value.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.text.StaticLayout;

import androidx.core.widget.NestedScrollView;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class CameraCompatKt {
	/**
	 * A LinkageError, such as NoSuchMethodError when the runtime lacks this method, is swallowed,
	 * so the call does nothing.
	 */
	public static void setFrameContentVelocitySafely(NestedScrollView view, float velocity) {
		try {
			view.setFrameContentVelocity(velocity);
		} catch (LinkageError e) {
		}
	}

	public static final void disableBoundsForWidth(final StaticLayout.Builder builder) {
		builder.setUseBoundsForWidth(false);
	}

	public static final List getAvailableSessionKeys(CameraCharacteristics characteristics) {
		return characteristics.getAvailableSessionCharacteristicsKeys();
	}

	public static final int getFlashTorchDefaultLevel(final CameraInfoSource source) {
		CameraCharacteristics.Key<Integer> key = CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL;
		Integer level = (Integer) ((CameraCharacteristicsReader) source).get(key);
		if (level != null) {
			return level;
		}
		return 1;
	}

	public static final int getFlashTorchStrengthMaximumLevel(final CameraInfoSource source) {
		CameraCharacteristics.Key key = FlashKeys.maxStrengthLevelKey();
		Integer level = (Integer) ((CameraCharacteristicsReader) source).get(key);
		if (level != null) {
			return level;
		}
		return 1;
	}

	/**
	 * True only when the maximum is above 1. A missing key or a maximum of 1 both give false.
	 */
	public static final boolean isFlashStrengthSupported(final CameraInfoSource source) {
		CameraCharacteristics.Key key = FlashKeys.maxStrengthLevelKey();
		final Integer n = (Integer) ((CameraCharacteristicsReader) source).get(key);
		return n != null && n > 1;
	}

	/**
	 * The level is boxed to Integer. Putting it again replaces the earlier level and keeps the
	 * key's original insertion position.
	 */
	public static final void putFlashStrengthLevel(final LinkedHashMap map, final int level) {
		map.put(CaptureRequest.FLASH_STRENGTH_LEVEL, level);
	}
}
