// Library internals nobody in the app calls (moved out of AppHelpers.kt, lines unchanged): Guava's getDone,
// camera-pipe's backward-compatibility check, Retrofit's suspendAndThrow, concurrent-futures' ListenableFuture
// awaits, WorkManager's next-run-time computation, okio's indexOf, a bounded stream copy, emoji2's default
// font-provider config. Stays out of the build.
package unnamed

import unnamed.AppContextProvider

import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.Composer


import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.PorterDuff
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SizeF
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.IconCompat
import com.tellenex.numerology2.R
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Future
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import org.json.JSONArray


/**
 * Reads a future that must already be done, so get() returns without waiting. Each
 * InterruptedException makes it retry, and the thread's interrupt flag is set again before it
 * returns or rethrows, so the interrupt is not lost. An exception from get() is rethrown to the
 * caller. A future that isn't done is never read; it goes to Checks.fail with the future in the
 * message.
 */
fun awaitFutureDone(future: Future<*>) {
    if (future.isDone) {
        var wasInterrupted = false
        while (true) {
            try {
                future.get()
            } catch (ignored: InterruptedException) {
                wasInterrupted = true
                continue
            } catch (th: Throwable) {
                if (wasInterrupted) {
                    Thread.currentThread().interrupt()
                }
                throw th
            }
            if (wasInterrupted) {
                Thread.currentThread().interrupt()
            }
            return
        }
    }
    Checks.fail(CommonUtils.lenientFormat("Future was expected to be done: %s", future))
}

@Throws(CameraMetadataException::class)
fun <T : CameraSource> T.isBackwardCompatible(cameraId: String): Boolean {

    // A build fingerprint equal to "robolectric" returns true at once, without reading camera
    // metadata.
    if (Build.FINGERPRINT == "robolectric") {
        if (FeatureFlags.isLoggable("CXCP")) {
            Log.d(
                "CXCP",
                "isBackwardCompatible method returns true because robolectric build detected."
            )
        }
        return true
    }

    try {
        CameraIdChecks.check(cameraId)
        val characteristics = CameraSource.readMetadata(this, cameraId)
        // If the capability array is null, or lacks BACKWARD_COMPATIBLE, the result is false.
        val availableCapabilities =
            (characteristics as CameraMetadataImpl).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        return availableCapabilities?.contains(
            CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
        ) ?: false
    } catch (e: CameraAccessException) {

        if (FeatureFlags.isDebugLoggable()) {
            Log.e(
                "CXCP",
                "Error while accessing metadata for cameraID: $cameraId",
                e
            )
        }
        // Access errors are logged only when debug logging is on. They are always rethrown wrapped
        // in CameraMetadataException, so callers catch one exception type.
        throw CameraMetadataException(e)
    }
}

/**
 * The coroutine always suspends, and what resumes it is the ResumeAction built with the
 * continuation and e, which Dispatchers.Default runs. The Nothing return type means the function
 * can only end by throwing.
 */
suspend fun reportErrorAsync(e: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default
            .dispatch(continuation.context, ResumeAction(continuation, e, 6.toByte()))
        // COROUTINE_SUSPENDED is returned even if the dispatched action has already run, so this
        // call never returns a value on the calling thread.
        COROUTINE_SUSPENDED
    }
}

suspend fun <T> Subscription.awaitResult(): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val waiter = CancellableWaiter(1, continuation.intercepted())
    waiter.initCancellability()
    // The cancellation handler, bound to this subscription, is installed before the listener is
    // added. getResult then gives either the value or the suspension marker.
    waiter.invokeOnCancellation(CancelHandler(this, 0.toByte()))
    addListener(
        TaggedHolder(waiter, 11.toByte())
    )
    waiter.getResult()
}

suspend fun <T> Subscription.awaitCallback(): T? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val waiter = CancellableWaiter(1, continuation.intercepted())
    waiter.initCancellability()
    // Works like awaitResult but uses CancelHandler kind 1 and a ResumeCallback listener, so the
    // awaited value may be null.
    waiter.invokeOnCancellation(CancelHandler(this, 1.toByte()))
    addListener(ResumeCallback(waiter))
    waiter.getResult()
}

fun computeNextDelay(
    isPeriodic: Boolean,
    runAttemptCount: Int,
    backoffPolicy: BackoffPolicy,
    backoffDelayDuration: Long,
    lastEnqueueTime: Long,
    isFlexApplicable: Int,
    isFirstAttempt: Boolean,
    initialDelay: Long,
    flexDuration: Long,
    intervalDuration: Long,
    scheduledAt: Long
): Long {

    // A set scheduledAt on the first attempt wins. If the flex flag is nonzero, the run is raised
    // to no earlier than lastEnqueueTime plus 900000 ms. For example, lastEnqueueTime 1000 and
    // scheduledAt 500000 give 901000.
    if (scheduledAt != Long.MAX_VALUE && isFirstAttempt) {
        if (isFlexApplicable != 0) {
            val candidateScheduledTime = lastEnqueueTime + 900000L
            if (scheduledAt < candidateScheduledTime) {
                return candidateScheduledTime
            }
        }
        return scheduledAt
    } else if (isPeriodic) {
        var delta = if (backoffPolicy == BackoffPolicy.LINEAR) {
            backoffDelayDuration * runAttemptCount
        } else {
            // With the LINEAR policy the backoff is delay times count; otherwise scalb gives delay
            // times 2^(count-1). For example, a delay of 10000 ms with count 3 gives 30000 when
            // linear and 40000 otherwise.
            Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1).toLong()
        }
        // The backoff is capped at 18000000 ms, which is five hours.
        delta = if (delta > 18000000L) 18000000L else delta
        return lastEnqueueTime + delta
    } else if (isFirstAttempt) {
        val periodStart = if (isFlexApplicable == 0) {
            lastEnqueueTime + initialDelay
        } else {
            lastEnqueueTime + intervalDuration
        }
        if (flexDuration != intervalDuration && isFlexApplicable == 0) {
            // The run moves to periodStart plus (interval minus flex). For example,
            // lastEnqueueTime 0, initialDelay 0, interval 3600000 and flex 900000 give 2700000.
            return periodStart - flexDuration + intervalDuration
        }
        return periodStart
    } else {
        // A lastEnqueueTime of -1 yields Long.MAX_VALUE, so no run time is set.
        if (lastEnqueueTime == -1L) return Long.MAX_VALUE
        return lastEnqueueTime + initialDelay
    }
}

fun BufferedSource.indexOfBytes(
    bytes: ByteString,
    byteCount: Int,
    toIndex: Long
): Long {
    // Searches the buffer for the pattern's first byteCount bytes, reading 8192 bytes at a time
    // from the source until a match, the end of input or toIndex. It returns the match's index, or
    // -1.
    val buffer = this.buffer
    val bytesSize = bytes.size()
    val count = byteCount.toLong()
    Validation.checkOffsetAndCount(bytesSize, 0L, count)
    var fromIndex = 0L
    if (!closed) {
        while (true) {
            val result = BufferSearch.indexOf(buffer, bytes, fromIndex, toIndex, byteCount)
            if (result != -1L) {
                return result
            }

            val lastKnownSize: Long = buffer.size

            // A match that starts before this offset would have been found already. For example, a
            // size of 10 and a count of 4 give 7, and indexes 7 to 9 may begin a match that the
            // next read completes.
            val offset = lastKnownSize - count + 1L
            if (offset >= toIndex) {
                return -1L
            }

            // The buffer may end with a partial match; check it before reading more
            if (lastKnownSize >= toIndex) {
                // start is the shortest suffix that still begins before toIndex, and i is the
                // longest one. The loop compares the buffer's last i bytes with the pattern's
                // first i bytes, from i down to start. If none match, it returns -1 without
                // reading more.
                val start = Math.max(1L, lastKnownSize - toIndex + 1L).toInt()
                var i = Math.min(count, buffer.size - fromIndex + 1L).toInt() - 1
                if (start > i) {
                    return -1L
                }
                while (!buffer.rangeEquals(buffer.size - i, bytes, i)) {
                    if (i == start) {
                        return -1L
                    }
                    i--
                }
            }

            if (source.read(buffer, 8192L) == -1L) {
                break
            }
            // The next search resumes from offset, so bytes already ruled out are not searched
            // again.
            fromIndex = Math.max(fromIndex, offset)
        }
        return -1L
    }
    Checks.fail("closed")
    return 0L
}

/**
 * Copies the given amount of bytes to the output stream.
 *
 * @param other the {@link OutputStream} to write to
 * @param bytes the amount of bytes to copy
 * @throws IOException when something could not be written to the stream
 */
@Throws(IOException::class)
fun ByteReader.copyBytes(other: OutputStream, bytes: Int) {
    var bytes = bytes
    // Copies in chunks of at most DEFAULT_BUFFER_SIZE (8192). For example, 10000 bytes go as 8192
    // and then 1808.
    val buf = ByteArray(DEFAULT_BUFFER_SIZE)
    while (bytes > 0) {
        val bytesToRead: Int = Math.min(bytes, DEFAULT_BUFFER_SIZE)
        val read = read(buf, 0, bytesToRead)
        // A read that returns fewer bytes than requested, end of input included, goes to
        // throwIoException instead of being retried.
        if (read != bytesToRead) {
            DispatchingHelper.throwIoException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
            break
        }
        bytes -= read
        other.write(buf, 0, read)
    }
}

fun emojiCompatConfig(context: Context): EmojiCompatConfig? {
    // Returns a config only for a content provider that answers the LOAD_EMOJI_FONT intent and
    // belongs to a system app. The FontRequest carries that provider's authority, package and
    // signatures.
    val signatureFetcher: SignatureFetcher =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PrivilegedSignatureFetcher(10.toByte())
        } else {
            SignatureFetcher(10.toByte())
        }
    val packageManager = context.packageManager
    Validation.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
    val queryIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    val resolveInfos = packageManager.queryIntentContentProviders(queryIntent, 0)
    var info: ProviderInfo? = null
    for (resolveInfo in resolveInfos) {
        val providerInfo = resolveInfo.providerInfo ?: continue
        val appInfo = providerInfo.applicationInfo
        // Providers from apps without FLAG_SYSTEM are skipped, so if only such providers exist the
        // result is null.
        if (appInfo != null && appInfo.flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM) {
            // Prioritize pre-installed emoji provider.
            info = providerInfo
            break
        }
    }
    val fontRequest: FontRequest? = if (info != null) {
        try {
            val authority = info.authority
            val packageName = info.packageName
            val signatures = signatureFetcher.getSignatures(packageManager, packageName)
            val signatureList: MutableList<ByteArray> = ArrayList()
            for (i in signatures.indices) {
                signatureList.add(signatures[i].toByteArray())
            }
            // All of the package's signature bytes go into one list, wrapped as a single
            // certificate set.
            val providerSignature = Collections.singletonList(signatureList)
            FontRequest(
                authority,
                packageName,
                "emojicompat-emoji-font",
                providerSignature,
                null,
                null
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // If the provider's package can't be found, this logs through Log.wtf and the function
            // returns null.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontRequest != null) EmojiCompatConfig(
        FontRequestEmojiCompatConfig(context, fontRequest)
    ) else null
}
