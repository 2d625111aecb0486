package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The magic ball's shake detector: registered (by the screen) for the accelerometer, it keeps the
 * samples of the last half second; when at least 3/4 of them, over at least a quarter second,
 * accelerate beyond [THRESHOLD] m/s², the phone is being shaken and [onTiltListener] runs.
 */
class ShakeDetector : SensorEventListener {
    /** The accelerometer while registered; null otherwise. */
    var sensor: Sensor? = null
    var sensorManager: SensorManager? = null
    var onTiltListener: (() -> Unit)? = null
    val sampleQueue = SampleQueue()

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val accelerating = x * x + y * y + z * z > THRESHOLD * THRESHOLD
        sampleQueue.add(event.timestamp, accelerating)
        if (sampleQueue.isShaking()) {
            sampleQueue.clear()
            onTiltListener?.invoke()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /** One reading: when (ns) and whether it accelerated. */
    class Sample {
        var timestamp = 0L
        var accelerating = false
        var next: Sample? = null
    }

    /** Spent samples, reused so that readings allocate nothing. */
    class SamplePool {
        var head: Sample? = null

        fun acquire(): Sample {
            val sample = head ?: return Sample()
            head = sample.next
            return sample
        }

        fun release(sample: Sample) {
            sample.next = head
            head = sample
        }
    }

    /** The readings of the last [MAX_WINDOW] ns, oldest first. */
    class SampleQueue {
        val pool = SamplePool()
        var oldest: Sample? = null
        var newest: Sample? = null
        var sampleCount = 0
        var acceleratingCount = 0

        fun add(timestamp: Long, accelerating: Boolean) {
            purge(timestamp - MAX_WINDOW)
            val sample = pool.acquire()
            sample.timestamp = timestamp
            sample.accelerating = accelerating
            sample.next = null
            newest?.next = sample
            newest = sample
            if (oldest == null) oldest = sample
            sampleCount++
            if (accelerating) acceleratingCount++
        }

        fun clear() {
            while (true) {
                val sample = oldest ?: break
                oldest = sample.next
                pool.release(sample)
            }
            newest = null
            sampleCount = 0
            acceleratingCount = 0
        }

        /** Drops samples older than [cutoff], keeping at least [MIN_SAMPLES]. */
        private fun purge(cutoff: Long) {
            while (sampleCount >= MIN_SAMPLES) {
                val sample = oldest ?: break
                if (cutoff - sample.timestamp <= 0) break
                if (sample.accelerating) acceleratingCount--
                sampleCount--
                oldest = sample.next
                if (oldest == null) newest = null
                pool.release(sample)
            }
        }

        fun isShaking(): Boolean {
            val first = oldest ?: return false
            val last = newest ?: return false
            return last.timestamp - first.timestamp >= MIN_WINDOW &&
                acceleratingCount >= (sampleCount shr 1) + (sampleCount shr 2)
        }
    }

    companion object {
        /** m/s²: a reading beyond it accelerates (gravity alone is 9.8). */
        const val THRESHOLD = 13f
        const val MAX_WINDOW = 500_000_000L
        const val MIN_WINDOW = MAX_WINDOW shr 1
        const val MIN_SAMPLES = 4
    }
}
