// Library internals nobody in the app calls (moved out of AppHelpers.kt, lines unchanged): the Facebook SDK's
// instrument reports (crash, crash-shield, thread-check, analysis and ANR log files). Stays out of the build.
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
 * Rebuilds a report from a saved file: the type comes from the file name and the other fields from
 * the JSON that the name points to.
 */
fun crashReportFromFile(file: File): ReportData {
    val crashReport = ReportData()
    val name = file.name
    crashReport.fileName = name
    // Prefixes are tested in order and the match is case-sensitive; for example,
    // "shield_log_42.json" gives CrashShield, and "Crash_log_42.json" gives Unknown.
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

    // readJson receives the bare name, not the File; when it yields null, the report keeps only
    // its fileName and type.
    val json = AvatarSource.readJson(name) ?: return crashReport

    // An absent timestamp becomes 0, and absent string fields become null rather than empty text.
    crashReport.timestamp = json.optLong("timestamp", 0)
    crashReport.appVersion = json.optString("app_version", null)
    crashReport.reason = json.optString("reason", null)
    crashReport.callstack = json.optString("callstack", null)
    // Null when the JSON has no feature_names array.
    crashReport.featureNames = json.optJSONArray("feature_names")
    return crashReport
}

/**
 * Makes an ANR report from text that has already been gathered, with no Throwable involved.
 */
fun createAnrReport(reason: String, callstack: String): ReportData {
    val report = ReportData().apply {
        type = ReportType.AnrReport
        val context = AppContextProvider.get()
        val packageName: String = context.packageName
        var version: String? = null
        // The version stays null when the package lookup throws NameNotFoundException or returns
        // no info.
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
        // Seconds, not milliseconds: 1700000123456 ms becomes 1700000123, giving
        // "anr_log_1700000123.json", which crashReportFromFile maps back to AnrReport.
        timestamp = System.currentTimeMillis() / 1000L
        fileName = "anr_log_$timestamp.json"
    }
    return report
}

fun createReportFromThrowable(th: Throwable, type: ReportType): ReportData {
    val report = ReportData().apply {
        this.type = type
        val context = AppContextProvider.get()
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
        // The reason favors the direct cause; for example, a RuntimeException wrapping
        // IOException("x") gives "java.io.IOException: x".
        reason = if (th.cause == null) th.toString() else th.cause.toString()
        val stackLines = JSONArray()
        var nextCause: Throwable? = th
        var lastException: Throwable? = null
        // Appends the frames of each throwable in the cause chain, outermost first, and stops when
        // the chain ends or a throwable is its own cause.
        while (nextCause != null && nextCause !== lastException) {
            for (elm in nextCause.stackTrace) {
                stackLines.put(elm.toString())
            }
            lastException = nextCause
            nextCause = lastException.cause
        }
        // Stored as JSON array text, one string per frame, such as ["a.B.c(B.java:1)"].
        callstack = stackLines.toString()
        timestamp = System.currentTimeMillis() / 1000L
        val prefix: StringBuffer = StringBuffer()
        // The prefix depends on ReportType's ordinal, so reordering the enum changes file names;
        // ordinal 3 gives "crash_log_<seconds>.json", and an unmatched ordinal gives
        // "Unknown<seconds>.json" with no underscore.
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
