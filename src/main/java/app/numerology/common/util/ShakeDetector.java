/*
 * Turns accelerometer readings into shake counts: each reading's three axes are divided by Earth
 * gravity and combined into one magnitude (about 1 g at rest), and only magnitudes above the
 * threshold count. The last counted time and the running count are kept between events, so one
 * instance should serve one sensor registration.
 */
package app.numerology.common.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Reports shakes of the phone: an acceleration beyond 2.7 g, counted per burst of shakes. */
public class ShakeDetector implements SensorEventListener {

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final int SHAKE_SLOP_TIME_MS = 500;
    private static final int SHAKE_COUNT_RESET_TIME_MS = 3000;

    public ShakeCallback callback;
    private long shakeTimestamp;
    private int shakeCount;

    public interface ShakeCallback {
        /** count: shakes in the current burst, 1 for the first. */
        default void onShake(int count) {
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (callback == null) {
            return;
        }
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            long now = System.currentTimeMillis();
            // Within 500 ms of the last counted shake a reading is dropped without moving the
            // timestamp, so the many readings of one jolt count once.
            if (shakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return;
            }
            // A shake 3.2 s after the previous one restarts the count at 1, while one after 1 s
            // adds to it. The very first shake always resets, because the timestamp starts at
            // zero.
            if (shakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                shakeCount = 0;
            }
            shakeTimestamp = now;
            shakeCount++;
            callback.onShake(shakeCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
