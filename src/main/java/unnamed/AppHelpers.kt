/*
 * Small standalone Android helpers: named resource lookups with fallbacks, color reads,
 * byte-prefix checks, quiet closing, stream copying and array conversion. None of the functions
 * share state, so they can be called in any order.
 */
@file:JvmName("AppHelpers")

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
 * Looks the name up as a dimen in the "android" package and returns its pixel size. The default
 * lambda runs only when no id is found or the lookup throws, and its result is converted through
 * Number.
 */
fun getDimensionOrDefault(context: Context, name: String, defaultValue: () -> Any?): Int {
    return try {
        val resourceId = context.resources.getIdentifier(name, "DIMEN".lowercase(), "android")
        if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else (defaultValue.invoke() as Number).toInt()
    } catch (e: Throwable) {
        (defaultValue.invoke() as Number).toInt()
    }
}


val Context.navBarHeight: Int
    inline get() {
        // Returns the system navigation bar height in pixels, or the value supplied by
        // ServiceFactory2 when the dimen is unavailable.
        return getDimensionOrDefault(this, "navigation_bar_height", ServiceFactory2(29.toByte()))
    }

/**
 * The resource type string is the enum constant's name lowercased, so a constant named STRING
 * searches "string". The primary name is tried before the alternate, both in the app's own
 * package, and the result is 0 when neither exists.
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
        // After a failure only the alternate name is retried, and an exception from this call
        // propagates.
        context.resources.getIdentifier(altResourceName, resourceTypeName, context.packageName)
    }
}


fun getColorCompat(context: Context, @ColorRes colorResourceId: Int): Int {
    val resources = context.resources
    return resources.getColor(colorResourceId, null)
}


fun getViewColor(view: View, @ColorRes colorResourceId: Int): Int {
    val resources = view.context.resources
    return resources.getColor(colorResourceId, null)
}


/**
 * Returns true when self begins with subArray. For example, [1,2,3] with [1,2] gives true, an
 * empty subArray always matches, and a null or longer subArray gives false.
 */
fun bytesStartWith(self: ByteArray, subArray: ByteArray?): Boolean {
    if (subArray == null || self.size < subArray.size) return false
    subArray.indices.forEach { i ->
        if (self[i] != subArray[i]) return false
    }
    return true
}

fun createSupportChatItem(context: Context): MessageSender = MessageSender(
    0,
    Objects.requireNonNull(context.resources.getString(R.string.support_chat)),
    DefaultAvatar
)


fun notificationSinkFor(sender: Any?): NotificationSink {
    // A null sender throws from the !! operator. The sink is tagged with the runtime class's
    // simple name.
    return NotificationSink(sender!!::class.java.simpleName)
}


/**
 * Hands the message to ErrorReporter.fail only when the receiver is null.
 */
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
 * An IntArray is widened into a new LongArray, a LongArray is returned as the same instance, and
 * anything else, including null, yields null.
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
    val buf = ByteArray(8192)
    var length: Int
    // Copies in 8192-byte chunks until read returns -1. Neither stream is flushed or closed here.
    while (read(buf).also { length = it } != -1) {
        outputStream.write(buf, 0, length)
    }
}


fun Context.getAppIconCompat(): IconCompat {
    val mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
    return IconCompat.createWithResource(resources, packageName, R.drawable.app_icon)
}

/**
 * Checks identity first and then equals, so two nulls compare equal while a null a and a non-null
 * b do not.
 */
fun objectsEqual(a: Any?, b: Any?) = a === b || a?.equals(b) == true
