package unnamed

import unnamed.AppContextProvider as AppContext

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

val DEFAULT_INSTANCE: ByteTag = ByteTag(9.toByte())

/**
 * Quotes, backslash and control bytes 7–13 get letter escapes. Printable ASCII 32–126 is kept, and
 * every other byte becomes three octal digits.
 */
fun escapeBytes(slice: ByteSlice): String {
    val sb = StringBuilder(slice.size())
    for (i in 0 until slice.size()) {
        val byteAt: Int = slice.byteAt(i).toInt()
        when (byteAt) {
            34 -> sb.append("\\\"")
            39 -> sb.append("\\'")
            92 -> sb.append("\\\\")
            7 -> sb.append("\\a")
            8 -> sb.append("\\b")
            9 -> sb.append("\\t")
            10 -> sb.append("\\n")
            11 -> sb.append("\\v")
            12 -> sb.append("\\f")
            13 -> sb.append("\\r")
            else -> if (byteAt in 32..126) {
                sb.append(byteAt.toChar())
            } else {
                // Octal escape of the low 8 bits
                sb.append('\\')
                // byteAt is signed, so bytes above 0x7f arrive negative, and the masks keep only
                // the low 8 bits. For example, 0xFF (-1) prints as \377 and 0 as \000. Adding 48
                // turns each digit into '0'–'7'.
                sb.append((((byteAt ushr 6) and 3) + 48).toChar())
                sb.append((((byteAt ushr 3) and 7) + 48).toChar())
                sb.append(((byteAt and 7) + 48).toChar())
            }
        }
    }
    return sb.toString()
}

/**
 * Looks up a dimen in the "android" package. When the id is 0 or the lookup throws, defaultValue
 * is invoked and its Number result used.
 */
fun getDimensionOrDefault(context: Context, name: String, defaultValue: ActionFunction): Int {
    return try {
        val resourceId = context.resources.getIdentifier(name, "DIMEN".lowercase(), "android")
        if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else (defaultValue.invoke() as Number).toInt()
    } catch (e: Throwable) {
        (defaultValue.invoke() as Number).toInt()
    }
}

/**
 * Only a completed future is read. Anything else reaches Checks.fail.
 */
fun awaitFutureDone(future: Future<*>) {
    if (future.isDone) {
        var wasInterrupted = false
        while (true) {
            try {
                future.get()
            } catch (ignored: InterruptedException) {
                // An interrupt during get() is remembered and the read retried. The flag is set
                // again on the way out, whether get() returned or threw.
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

val Context.navBarHeight: Int
    inline get() {
        return getDimensionOrDefault(this, "nav_bar_height", ServiceFactory2(29.toByte()))
    }

/**
 * The type name is the enum constant's name in lower case. resourceName is tried first and
 * altResourceName second; 0 means neither exists.
 */
fun getResourceId(context: Context, resourceType: ResourceType, resourceName: String, altResourceName: String): Int {
    val resourceTypeName = resourceType.name.lowercase()

    return try {
        var resId =
            context.resources.getIdentifier(resourceName, resourceTypeName, context.packageName)
        if (resId == 0)
            resId =
                context.resources.getIdentifier(altResourceName, resourceTypeName, context.packageName)
        resId
    } catch (e: Exception) {
        // After an exception only altResourceName is tried.
        context.resources.getIdentifier(altResourceName, resourceTypeName, context.packageName)
    }
}


@Throws(CameraMetadataException::class)
fun <T : CameraSource> T.isBackwardCompatible(cameraId: String): Boolean {

    // Under Robolectric, true is returned without reading camera metadata.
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
        // A missing capabilities array counts as not backward compatible.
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
        throw CameraMetadataException(e)
    }
}

fun crashReportFromFile(file: File): ReportData {
    val crashReport = ReportData()
    val name = file.name
    crashReport.fileName = name
    // These prefixes match the file names built by createAnrReport and createReportFromThrowable.
    // Other names are Unknown.
    crashReport.type =
        if (name.startsWith("crash_log_", false))
            ReportType.CrashReport
        else if (name.startsWith("shield_log_", false))
            ReportType.CrashShield
        else if (name.startsWith("thread_check_log_", false))
            ReportType.ThreadCheck
        else if (name.startsWith("analysis_log_", false))
            ReportType.Analysis
        else if (name.startsWith("anr_log_", false))
            ReportType.AnrReport
        else
            ReportType.Unknown

    // When readJson yields null, only fileName and type are filled.
    val json = AvatarSource.readJson(name) ?: return crashReport

    // A missing timestamp reads as 0, and missing strings stay null.
    crashReport.timestamp = json.optLong("timestamp", 0)
    crashReport.appVersion = json.optString("app_version", null)
    crashReport.reason = json.optString("reason", null)
    crashReport.callstack = json.optString("callstack", null)
    crashReport.featureNames = json.optJSONArray("feature_names")
    return crashReport
}

@Throws(InvalidProtocolException::class)
fun mergeNestedMessage(
    currentValue: Any?,
    schema: Schema,
    data: ByteArray,
    fieldOffset: Int,
    limit: Int,
    populateDefaults: Int,
    state: ParseState
): Int {
    val generatedSchema = schema as GeneratedSchema
    if (++state.depth >= 100) {
        throw InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val nextOffset: Int =
        generatedSchema.mergeFrom(currentValue, data, fieldOffset, limit, populateDefaults, state)
    // depth is restored after the merge, and state.value is left holding the merged message for
    // the caller.
    state.depth--
    state.value = currentValue
    return nextOffset
}

@Throws(InvalidProtocolException::class)
fun mergeLengthDelimited(
    currentValue: Any?,
    schema: Schema,
    data: ByteArray,
    fieldOffset: Int,
    limit: Int,
    state: ParseState
): Int {

    var nextOffset = fieldOffset + 1
    // A non-negative first byte is the whole length (0..127). Otherwise the varint continues in
    // later bytes.
    var length = data[fieldOffset].toInt()
    if (length < 0) {
        nextOffset = readVarint32Slow(length, data, nextOffset, state)
        length = state.intValue
    }
    // Comparing against limit - nextOffset avoids adding length to an offset, which could overflow
    // Int. For example, length 5 read at offset 10 needs a limit of at least 16.
    if (length < 0 || length > limit - nextOffset) {
        throw InvalidProtocolException.truncatedMessage()
    }
    // depth is incremented first, so parsing stops with an exception once it reaches 100.
    if (++state.depth >= 100) {
        throw InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val sumOffset = nextOffset + length
    schema.mergeFrom(currentValue, data, nextOffset, sumOffset, state)
    state.depth--
    state.value = currentValue
    return sumOffset
}

fun observeState(composer: Composer, function: ValueFunction) {
    composer.recordEffect(MultiLambda(function, 21.toByte()), Unit)
}

/**
 * The state is created once per slot, and key is used only then.
 */
fun rememberState(key: Int, block: ContentBlock, composer: Composer): RememberedState {
    var remembered = composer.rememberedValue()
    if (remembered === ComposerSentinels.EMPTY) {
        remembered = RememberedState(key, block, true)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as RememberedState

    if (state.block != block) {
        state.block = block

        // When deferred, every recorded observer is invalidated on a block change and the
        // references are cleared.
        if (state.deferred) {
            val observer = state.observer
            if (observer != null) {
                val owner = observer.owner
                if (owner != null) {
                    owner.invalidate(observer, null)
                }
                state.observer = null
            }
            val observers = state.observers
            if (observers != null) {
                val size = observers.size
                for (index in 0 until size) {
                    val scope = observers[index] as RestartScope
                    val owner = scope.owner
                    if (owner != null) {
                        owner.invalidate(scope, null)
                    }
                }
                observers.clear()
            }
        }
    }
    return state
}

fun getColorCompat(context: Context, @ColorRes colorResourceId: Int): Int {
    val resources = context.resources
    val typedValues: ThreadLocal<*> = ResourceHelper.TEMP_VALUES
    // The null theme means no theme is used to resolve the color.
    return resources.getColor(colorResourceId, null)
}


fun getViewColor(view: View, @ColorRes colorResourceId: Int): Int {
    val resources = view.context.resources
    val typedValues: ThreadLocal<*> = ResourceHelper.TEMP_VALUES
    return resources.getColor(colorResourceId, null)
}

fun updateIfChanged(
    block: Function2<Any?, Any?, Unit>,
    composer: Composer,
    value: Any?
) {
    // While inserting, the value is always stored and the effect recorded. After that, this
    // happens only when the value differs by equals from the remembered one.
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    composer.updateRememberedValue(value)
    composer.recordEffect(block, value)
}

fun bytesStartWith(self: ByteArray, subArray: ByteArray?): Boolean {
    // A null prefix, or one longer than self, gives false. An empty prefix gives true.
    if (subArray == null || self.size < subArray.size) return false
    subArray.indices.forEach { i ->
        if (self[i] != subArray[i]) return false
    }
    return true
}

fun createSupportChatItem(context: Context): MessageSender = MessageSender(
    0,
    Objects.requireNonNull(context.resources.getString(R.string.support_chat)),
    SenderRole.SUPPORT
)


suspend fun reportErrorAsync(e: Throwable): Nothing {
    // The continuation is handed to the dispatcher together with e, and COROUTINE_SUSPENDED is
    // always returned, so this never returns normally.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default
            .dispatch(continuation.context, ResumeAction(continuation, e, 6.toByte()))
        COROUTINE_SUSPENDED
    }
}


fun notificationSinkFor(sender: Any?): NotificationSink {
    return NotificationSink(sender!!::class.java.simpleName)
}

/**
 * Each parameter owns bits in the change mask. pf uses 0x2 for same or 0x4 for changed, cornersDp
 * uses 0x10 or 0x20, and modifier uses 0x80 or 0x100.
 */
fun renderWidgetSizes(
    changed: Int,
    cornersDp: Long,
    modifier: Function2<Any?, Any?, Unit>,
    composer: Composer,
    pf: SizeMode
) {
    composer.startRestartGroup(361732211)
    val i = changed or (if (composer.changed(pf)) 0x0004 else 0x0002) or
            (if (composer.changed(cornersDp)) 0x0020 else 0x0010) or
            (if (composer.changedInstance(modifier)) 0x0100 else 0x0080)
    // Skipping is allowed only when all three are reported unchanged, bit 0x1 is clear, and the
    // composer itself can skip.
    if ((i and 0x0093) == 0x0092 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val packedList: Iterable<Any?> = when (pf) {
            is FixedSize -> {
                listOf(WidgetSize(cornersDp))
            }

            is BundleSizes -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    composer.startReplaceGroup(291633998)
                    val bundles = composer.consume(WidgetCompositionLocals.OPTIONS_BUNDLE) as Bundle
                    // 0x20 in the cornersDp slot means it changed, so the remembered fallback is
                    // rebuilt to capture the new value. Otherwise the stored lambda is reused.
                    val sizeChanged = (i and 0x0070) == 0x0020
                    var callback = composer.rememberedValue()
                    if (sizeChanged || callback === ComposerSentinels.EMPTY) {
                        callback = ActionFunction { WidgetSize(cornersDp) }
                        composer.updateRememberedValue(callback)
                    }
                    val defaultSize = callback as ActionFunction
                    val sizeArray = bundles.getParcelableArrayList<SizeF>("appWidgetSizes")
                    val sizes = if (sizeArray != null && !sizeArray.isEmpty()) {
                        sizeArray.map { size ->
                            WidgetSize(SizePacking.pack(size.width, size.height))
                        }
                    } else {
                        val minHeight = bundles.getInt("appWidgetMinHeight", 0)
                        val maxHeight = bundles.getInt("appWidgetMaxHeight", 0)
                        val minWidth = bundles.getInt("appWidgetMinWidth", 0)
                        val maxWidth = bundles.getInt("appWidgetMaxWidth", 0)

                        // Without a size list, the four bounds make two sizes: min width with max
                        // height, and max width with min height. For example, min 100x80 and max
                        // 200x160 give 100x160 and 200x80. Any zero bound falls back to the
                        // default size.
                        if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                            listOf(
                                WidgetSize(SizePacking.pack(minWidth.toFloat(), maxHeight.toFloat())),
                                WidgetSize(SizePacking.pack(maxWidth.toFloat(), minHeight.toFloat()))
                            )
                        } else {
                            listOf(defaultSize.invoke())
                        }
                    }
                    composer.endGroup(false)
                    sizes
                } else {
                    composer.startReplaceGroup(291738344)
                    val bundleSizes =
                        BundleSizeReader.readSizes(composer.consume(WidgetCompositionLocals.OPTIONS_BUNDLE) as Bundle)
                    val sizes: Iterable<Any?> =
                        if (bundleSizes.isEmpty()) listOf(WidgetSize(cornersDp)) else bundleSizes
                    composer.endGroup(false)
                    sizes
                }
            }

            is SizeCollection -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    composer.startReplaceGroup(292006649)
                    composer.endGroup(false)
                    pf.theSizes
                } else {
                    composer.startReplaceGroup(292075221)
                    val allSizes = pf.theSizes

                    // theSizes must not be empty, or taking element 0 of the sorted list throws.
                    val smallestWidgetSize: WidgetSize = allSizes
                        .sortedWith(
                            compareBy<WidgetSize>(SizeSelector(3.toByte()), SizeSelector(4.toByte()))
                        )[0]

                    val expectedSizeOfResolvedWidget = smallestWidgetSize.packedValue

                    val bundleSizes =
                        BundleSizeReader.readSizes(composer.consume(WidgetCompositionLocals.OPTIONS_BUNDLE) as Bundle)

                    // For each reported size pick the closest declared size that fits into it
                    val possibleSizeList = bundleSizes.map { bundleSize ->
                        val sumSize = (bundleSize as WidgetSize).packedValue
                        val closest = allSizes.mapNotNull { candidate ->
                            val candidateSize = candidate.packedValue
                            // A declared size fits when each of its dimensions is below the
                            // reported one rounded up plus 1. For example, a reported width of
                            // 120.3 admits candidate widths under 122. Among fitting sizes the
                            // smallest squared distance wins. If none fits, the smallest declared
                            // size is used.
                            if (ceil(WidgetSize.widthOf(sumSize).toDouble()).toFloat() + 1.0f > WidgetSize.widthOf(candidateSize) &&
                                ceil(WidgetSize.heightOf(sumSize).toDouble()).toFloat() + 1.0f > WidgetSize.heightOf(candidateSize)
                            ) {
                                val dw: Float = WidgetSize.widthOf(sumSize) - WidgetSize.widthOf(candidateSize)
                                val dh: Float = WidgetSize.heightOf(sumSize) - WidgetSize.heightOf(candidateSize)
                                Pair(candidate, dh * dh + dw * dw)
                            } else {
                                null
                            }
                        }.minByOrNull { it.second }?.first
                        WidgetSize(closest?.packedValue ?: expectedSizeOfResolvedWidget)
                    }

                    val sizes: Iterable<Any?> =
                        if (possibleSizeList.isEmpty()) listOf(smallestWidgetSize, smallestWidgetSize) else possibleSizeList
                    composer.endGroup(false)
                    sizes
                }
            }

            else -> {
                Checks.unreachable()
                return
            }
        }
        // toSet drops repeated sizes and keeps first-seen order, so each distinct size is rendered
        // once. For the child, pf's bits shift left by 3 into its 0x10–0x40 slot, and the modifier
        // bits in 0x380 carry over unchanged.
        for (item in packedList.toSet().toList()) {
            renderWidgetSize(
                ((i shl 3) and 0x0070) or (i and 0x0380),
                (item as WidgetSize).packedValue,
                modifier,
                composer,
                pf
            )
        }
    }
    // A non-null scope gets a dispatcher that re-runs this function with the original changed mask
    // and arguments.
    composer.endRestartGroup()?.dispatcher = WidgetSizesDispatcher(changed, cornersDp, modifier, pf)
}

fun renderWidgetSize(
    i: Int,
    sizeKey: Long,
    composable: Function2<Any?, Any?, Unit>,
    composer: Composer,
    pf: SizeMode
) {
    composer.startRestartGroup(-771692794)
    val withSize = (if (composer.changed(sizeKey)) 0x0004 else 0x0002) or i
    // sizeKey is always compared. pf is compared only when the caller left its slot (0x30) empty,
    // and bit 0x40 selects instance comparison over equality.
    val withMode = if ((i and 0x0030) == 0) {
        withSize or (if (if ((i and 0x0040) == 0) composer.changed(pf) else composer.changedInstance(pf)) 0x0020 else 0x0010)
    } else withSize
    val dispatcher = withMode or (if (composer.changedInstance(composable)) 0x0100 else 0x0080)
    if ((dispatcher and 0x0093) == 0x0092 && composer.isSkipping())
        composer.skipToGroupEnd()
    else
        BaseTask.provide(
            SizeProvider.instance.create(WidgetSize(sizeKey)),
            rememberState(
                -367769018,
                WidgetSizesDispatcher(composable, sizeKey, pf),
                composer
            ),
            composer,
            56
        )
    composer.endRestartGroup()?.dispatcher = WidgetSizeDispatcher(i, sizeKey, composable, pf)
}

suspend fun <T> Subscription.awaitResult(): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val waiter = CancellableWaiter(1, continuation.intercepted())
    waiter.initCancellability()
    // The cancellation handler is in place before the listener is added.
    waiter.invokeOnCancellation(CancelHandler(this, 0.toByte()))
    addListener(
        TaggedHolder(waiter, 11.toByte())
    )
    waiter.getResult()
}

suspend fun <T> Subscription.awaitCallback(): T? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val waiter = CancellableWaiter(1, continuation.intercepted())
    waiter.initCancellability()
    waiter.invokeOnCancellation(CancelHandler(this, 1.toByte()))
    addListener(ResumeCallback(waiter))
    waiter.getResult()
}

/**
 * The shift is (count % 10) * 3 + 1: count 0 shifts by 1, count 3 and count 13 both by 10, and
 * count 9 by 28.
 */
fun shiftLeftMod(self: Int, count: Int): Int = self shl (((count % 10) * 3) + 1)


fun createAnrReport(reason: String, callstack: String): ReportData {
    val report = ReportData().apply {
        type = ReportType.AnrReport
        val context = AppContext.get()
        val packageName: String = context.packageName
        var version: String? = null
        // If the package is not found, appVersion stays null.
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                version = packageInfo.versionName
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        appVersion = version
        this.reason = reason
        this.callstack = callstack
        // The timestamp is in seconds, and the file name carries the prefix that
        // crashReportFromFile maps to AnrReport.
        timestamp = System.currentTimeMillis() / 1000L
        fileName = "anr_log_$timestamp.json"
    }
    return report
}

fun createReportFromThrowable(th: Throwable, type: ReportType): ReportData {
    val report = ReportData().apply {
        this.type = type
        val context = AppContext.get()
        val packageName: String = context.packageName
        var version: String? = null
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                version = packageInfo.versionName
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        appVersion = version
        // reason describes the direct cause when there is one, otherwise th itself.
        reason = if (th.cause == null) th.toString() else th.cause.toString()
        val stackLines = JSONArray()
        var nextCause: Throwable? = th
        var lastException: Throwable? = null
        // Frames of th and each cause are appended in order. The walk ends at a null cause or at a
        // throwable that is its own cause.
        while (nextCause != null && nextCause !== lastException) {
            for (elm in nextCause.stackTrace) {
                stackLines.put(elm.toString())
            }
            lastException = nextCause
            nextCause = lastException.cause
        }
        callstack = stackLines.toString()
        timestamp = System.currentTimeMillis() / 1000L
        val prefix: StringBuffer = StringBuffer()
        fileName =
            prefix.append(
                when (type.ordinal) {
                    1 -> "analysis_log_"
                    2 -> "anr_log_"
                    3 -> "crash_log_"
                    4 -> "shield_log_"
                    5 -> "thread_check_log_"
                    else -> "Unknown"
                }
            ).append(timestamp.toString()).append(".json").toString()
    }

    return report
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

    // Any value other than Long.MAX_VALUE is an explicit schedule time. On the first attempt with
    // isFlexApplicable set, it is held to at least 900000 ms (15 minutes) after lastEnqueueTime.
    if (scheduledAt != Long.MAX_VALUE && isFirstAttempt) {
        if (isFlexApplicable != 0) {
            val candidateScheduledTime = lastEnqueueTime + 900000L
            if (scheduledAt < candidateScheduledTime) {
                return candidateScheduledTime
            }
        }
        return scheduledAt
    } else if (isPeriodic) {
        // Take backoffDelayDuration 30000 and runAttemptCount 3. LINEAR gives 90000, and otherwise
        // scalb gives 30000 * 2^2 = 120000.
        var delta = if (backoffPolicy == BackoffPolicy.LINEAR) {
            backoffDelayDuration * runAttemptCount
        } else {
            Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1).toLong()
        }
        // The delay is capped at 18000000 ms (5 hours). scalb works on Float, so very large delays
        // lose precision before the cap.
        delta = if (delta > 18000000L) 18000000L else delta
        return lastEnqueueTime + delta
    } else if (isFirstAttempt) {
        val periodStart = if (isFlexApplicable == 0) {
            lastEnqueueTime + initialDelay
        } else {
            lastEnqueueTime + intervalDuration
        }
        // For example, lastEnqueueTime 1000, initialDelay 0, intervalDuration 900000 and
        // flexDuration 300000 give periodStart 1000 and a result of 601000.
        if (flexDuration != intervalDuration && isFlexApplicable == 0) {
            return periodStart - flexDuration + intervalDuration
        }
        return periodStart
    } else {
        // -1 marks a missing enqueue time, and Long.MAX_VALUE then means no run is due.
        if (lastEnqueueTime == -1L) return Long.MAX_VALUE
        return lastEnqueueTime + initialDelay
    }
}

inline fun Any?.requireNotNull(message: String) {
    if (this == null) {
        ErrorReporter.fail(message)
    }
}

fun Closeable?.closeQuietly() {
    if (this == null) {
        return
    }
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

/**
 * Returns the index of a match found before toIndex, reading more from source as needed, or -1. A
 * closed source goes to Checks.fail.
 */
fun BufferedSource.indexOfBytes(
    bytes: ByteString,
    byteCount: Int,
    toIndex: Long
): Long {
    val buffer = this.buffer
    val bytesSize = bytes.size()
    val count = byteCount.toLong()
    // byteCount must lie within the size of bytes.
    Validation.checkOffsetAndCount(bytesSize, 0L, count)
    var fromIndex = 0L
    if (!closed) {
        while (true) {
            val result = BufferSearch.indexOf(buffer, bytes, fromIndex, toIndex, byteCount)
            if (result != -1L) {
                return result
            }

            val lastKnownSize: Long = buffer.size

            // Any match starting before this offset lies wholly inside data already buffered and
            // would have been found above. If that position is at or past toIndex, no match can
            // start in range.
            val offset = lastKnownSize - count + 1L
            if (offset >= toIndex) {
                return -1L
            }

            // The buffer may end with a partial match; check it before reading more
            if (lastKnownSize >= toIndex) {
                // Tail lengths are tried from i down to start. If none passes rangeEquals, reading
                // more data cannot produce a match, so -1 is returned without reading.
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
            // Resume at the first position where a match could still start. With 10 bytes buffered
            // and count 4, a match beginning at 7 may straddle the end, so the next search starts
            // there rather than at 0.
            fromIndex = Math.max(fromIndex, offset)
        }
        return -1L
    }
    Checks.fail("closed")
    return 0L
}

/**
 * An IntArray is widened into a new array, and a LongArray is returned as the same instance.
 * Anything else, null included, gives null.
 */
fun Serializable?.toLongArray(): LongArray? {
    val value: Any? = this
    if (value is IntArray) {
        val result = LongArray(value.size)
        for (i in value.indices) {
            result[i] = value[i].toLong()
        }
        return result
    }
    if (value is LongArray) {
        return value
    }
    return null
}


@Throws(IOException::class)
fun InputStream.copyStream(outputStream: OutputStream) {
    // Copies to end of stream in 8192-byte chunks. Neither stream is flushed or closed here.
    val buf = ByteArray(8192)
    var length: Int
    while (read(buf).also { length = it } != -1) {
        outputStream.write(buf, 0, length)
    }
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
    val buf = ByteArray(DEFAULT_BUFFER_SIZE)
    while (bytes > 0) {
        val bytesToRead: Int = Math.min(bytes, DEFAULT_BUFFER_SIZE)
        val read = read(buf, 0, bytesToRead)
        // Each read must return exactly the requested count, so any short read fails the copy. A
        // zero or negative count copies nothing.
        if (read != bytesToRead) {
            DispatchingHelper.throwIoException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
            break
        }
        bytes -= read
        other.write(buf, 0, read)
    }
}


fun emojiCompatConfig(context: Context): EmojiCompatConfig? {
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
    // Only providers with FLAG_SYSTEM qualify, and the first one wins. With none, the result is
    // null.
    for (resolveInfo in resolveInfos) {
        val providerInfo = resolveInfo.providerInfo ?: continue
        val appInfo = providerInfo.applicationInfo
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
            // All of the provider's signatures form a single certificate set for the request.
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
            // A lookup failure is logged and yields null.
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

/** Reads a length-delimited byte field into parseState.value and returns the new offset. */
@Throws(InvalidProtocolException::class)
fun readBytes(buffer: ByteArray, firstArrayIndex: Int, parseState: ParseState): Int {

    var currArrayIndex = firstArrayIndex
    currArrayIndex = readVarint32(buffer, currArrayIndex, parseState)
    val length = parseState.intValue
    if (length < 0) {
        throw InvalidProtocolException.negativeSize()
    }
    // The bound is the end of buffer, not a message limit.
    if (length > buffer.size - currArrayIndex) {
        throw InvalidProtocolException.truncatedMessage()
    }
    if (length == 0) {
        parseState.value = ByteSlice.EMPTY
        return currArrayIndex
    }
    parseState.value = ByteSlice.copyFrom(buffer, currArrayIndex, length)
    return currArrayIndex + length
}

/**
 * Masking each byte with 0xff prevents sign extension. For example, bytes 01 00 00 80 give
 * 0x80000001, a negative Int. index through index+3 must be in range.
 */
fun readLittleEndianInt(index: Int, targetArray: ByteArray): Int {
    return targetArray[index].toInt() and 0xff or
            (targetArray[index + 1].toInt() and 0xff shl 8) or
            (targetArray[index + 2].toInt() and 0xff shl 16) or
            (targetArray[index + 3].toInt() and 0xff shl 24)
}

/**
 * Eight bytes from index, lowest first. index through index+7 must be in range.
 */
fun readLittleEndianLong(index: Int, targetArray: ByteArray): Long {
    return targetArray[index].toLong() and 0xffL or
            ((targetArray[index + 1].toLong() and 0xffL) shl 8) or
            ((targetArray[index + 2].toLong() and 0xffL) shl 16) or
            ((targetArray[index + 3].toLong() and 0xffL) shl 24) or
            ((targetArray[index + 4].toLong() and 0xffL) shl 32) or
            ((targetArray[index + 5].toLong() and 0xffL) shl 40) or
            ((targetArray[index + 6].toLong() and 0xffL) shl 48) or
            ((targetArray[index + 7].toLong() and 0xffL) shl 56)
}

/**
 * The caller has already consumed the first element's tag.
 */
@Throws(InvalidProtocolException::class)
fun parseRepeatedMessage(
    schema: Schema,
    tag: Int,
    data: ByteArray,
    fieldOffset: Int,
    limit: Int,
    target: ProtoList,
    state: ParseState
): Int {
    val msg: MessageType = schema.newInstance()

    var nextOffset = mergeLengthDelimited(msg, schema, data, fieldOffset, limit, state)

    schema.complete(msg)
    state.value = msg
    target.add(msg)
    while (nextOffset < limit) {
        val nextWireTypeOffset = readVarint32(data, nextOffset, state)
        // When the next tag differs, nextOffset still points at that tag, so the caller reads it
        // again.
        if (tag != state.intValue) {
            break
        }
        val nextMsg: MessageType = schema.newInstance()
        nextOffset = mergeLengthDelimited(nextMsg, schema, data, nextWireTypeOffset, limit, state)
        schema.complete(nextMsg)
        state.value = nextMsg
        target.add(nextMsg)
    }
    return nextOffset
}


/** Reads an unknown field from {@code data}.  */
@Throws(InvalidProtocolException::class)
fun parseField(
    tag: Int, data: ByteArray, offset: Int, limit: Int, target: UnknownFieldSet, state: ParseState
): Int {
    // A tag packs the field number above three wire-type bits. Field number 0 is never valid.
    val fieldNumber = tag ushr 3
    if (fieldNumber == 0) {
        throw InvalidProtocolException.invalidTag()
    }
    // Wire types are 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group start and 5 fixed
    // 32-bit. 4 (group end) is consumed only inside case 3, and any other value is rejected.
    when (tag and 7) {
        0 -> {
            val nextOffset = readVarint64(data, offset, state)
            target.addField(tag, state.longValue)
            return nextOffset
        }
        1 -> {
            target.addField(tag, readLittleEndianLong(offset, data))
            return offset + 8
        }
        2 -> {
            val encodedLength = readVarint32(data, offset, state)
            val length = state.intValue
            if (length < 0) { // More flexible check for length is below.
                throw InvalidProtocolException.negativeSize()
            } else if (length > data.size - encodedLength) {
                throw InvalidProtocolException.truncatedMessage()
            } else if (length == 0) {
                target.addField(tag, ByteSlice.EMPTY)
                return encodedLength
            } else {
                target.addField(tag, ByteSlice.copyFrom(data, encodedLength, length))
                return encodedLength + length
            }
        }
        3 -> {
            val unknown = UnknownFieldSet.create()
            // The end tag keeps the field number and uses wire type 4. For example, tag 0x1B
            // (field 3) ends at 0x1C.
            val endTag = (tag and 7.inv()) or 4

            if (++state.depth >= 100) {
                throw InvalidProtocolException(
                    "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."
                )
            }
            var innerOffset = offset
            var encodedTag = 0
            while (innerOffset < limit) {
                innerOffset = readVarint32(data, innerOffset, state)
                encodedTag = state.intValue
                if (encodedTag == endTag) {
                    break
                }
                // This recursion guarantees that unknownFields from all levels of nested messages
                // will be collected.
                innerOffset = parseField(encodedTag, data, innerOffset, limit, unknown, state)
            }
            // Reaching limit without the end tag, or running past it, makes the group malformed.
            state.depth--
            if (innerOffset > limit || encodedTag != endTag) {
                throw InvalidProtocolException.malformedMessage()
            }
            target.addField(tag, unknown)
            return innerOffset
        }
        5 -> {
            target.addField(tag, readLittleEndianInt(offset, data))
            return offset + 4
        }
        else -> throw InvalidProtocolException.invalidTag()
    }
}

/**
 * Called once the first byte had its high bit set. firstByteValue carries that byte and
 * firstArrayOffset points past it. Each further byte adds 7 bits until one has its high bit clear.
 * For example, 0xAC 0x02 decodes to 44 | (2 << 7) = 300.
 */
fun readVarint32Slow(
    firstByteValue: Int, buffer: ByteArray,
    firstArrayOffset: Int, parseState: ParseState
): Int {
    var result = firstByteValue and 0x7f
    var currArrayOffset = firstArrayOffset
    var b: Byte = buffer[currArrayOffset++]
    if (b >= 0) {
        parseState.intValue = result or (b.toInt() shl 7)
        return currArrayOffset
    }
    result = result or (b.toInt() and 0x7f shl 7)
    b = buffer[currArrayOffset++]
    if (b >= 0) {
        parseState.intValue = result or (b.toInt() shl 14)
        return currArrayOffset
    }
    result = result or (b.toInt() and 0x7f shl 14)
    b = buffer[currArrayOffset++]
    if (b >= 0) {
        parseState.intValue = result or (b.toInt() shl 21)
        return currArrayOffset
    }
    result = result or (b.toInt() and 0x7f shl 21)
    b = buffer[currArrayOffset++]
    if (b >= 0) {
        parseState.intValue = result or (b.toInt() shl 28)
        return currArrayOffset
    }
    // The fifth byte supplies bits 28–31; its higher bits fall off the Int.
    result = result or (b.toInt() and 0x7f shl 28)

    // Discard upper 32 bits.
    while (buffer[currArrayOffset++] < 0) {
    }
    parseState.intValue = result
    return currArrayOffset
}

fun readVarint32(
        buffer: ByteArray, firstArrayOffset: Int, parseState: ParseState
): Int {
    var currArrayOffset = firstArrayOffset
    // Values 0..127 fit in one byte and are stored directly. Longer encodings take the slow path.
    val x: Byte = buffer[currArrayOffset++]
    if (x >= 0) {
        parseState.intValue = x.toInt()
        return currArrayOffset
    } else {
        return readVarint32Slow(x.toInt(), buffer, currArrayOffset, parseState)
    }
}

/**
 * The first value's tag is already consumed. On a different tag, the returned position is before
 * that tag.
 */
fun readPackedInt32s(
        tag: Int,
        buffer: ByteArray,
        firstPosition: Int,
        limit: Int,
        target: ProtoList,
        parseState: ParseState
): Int {
    val list = target as IntList
    var position = readVarint32(buffer, firstPosition, parseState)
    list.add(parseState.intValue)
    while (position < limit) {
        val nextTagPosition = readVarint32(buffer, position, parseState)
        if (tag != parseState.intValue) {
            break
        }
        position = readVarint32(buffer, nextTagPosition, parseState)
        list.add(parseState.intValue)
    }
    return position
}


/**
 * Read a raw Varint from the given array at firstArrayIndex and store the value into the
 * corresponding parseState field.
 *
 * @param buffer Array to read data from
 * @param firstArrayIndex Offset into the byte array to read from
 * @param parseState the state object to write values to
 * @return New offset
 */
fun readVarint64(buffer: ByteArray, firstArrayIndex: Int, parseState: ParseState): Int {
    val x: Long = buffer[firstArrayIndex].toLong()
    if (x >= 0L) {
        parseState.longValue = x
        return firstArrayIndex + 1
    }
    // The first byte had its high bit set, so the second byte is read unconditionally.
    var currArrayIndex = firstArrayIndex + 2
    var b: Byte = buffer[firstArrayIndex + 1]
    var result = (x and 0x7fL) or ((b.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    while (b < 0) {
        b = buffer[currArrayIndex]
        shift += 7
        result = result or ((b.toInt() and 0x7f).toLong() shl shift)
        currArrayIndex++
    }
    parseState.longValue = result
    return currArrayIndex
}

fun Context.getAppIconCompat(): IconCompat {
    val mode: PorterDuff.Mode = IconCompat.k
    return IconCompat.b(resources, packageName, R.drawable.app_icon)
}

/**
 * Identity is checked first, so two nulls are equal. A null a with a non-null b is false.
 */
fun objectsEqual(a: Any?, b: Any?) = a === b || a?.equals(b) == true
