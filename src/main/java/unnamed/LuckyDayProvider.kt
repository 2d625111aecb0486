package unnamed

import com.squareup.moshi.Moshi

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.tellenex.network.model.dashboardPage.LuckyUnluckyDayResponse
import com.tellenex.numerology2.R
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import org.json.JSONObject
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils
import dagger.internal.Provider

/**
 * R8 merged several classes here; the app builds two kinds: 12, NumerologyApp's provider, and 8, the
 * bottom bar's window-insets listener (the other kinds are in LuckyDayProviderUnreached, out of the build).
 */
class LuckyDayProvider(@JvmField val kind: Byte) : Provider<Any>, ViewUtils.OnApplyWindowInsetsListener {
    /**
     * The builder is not used; every instance made this way gets kind 12.
     */
    constructor(builder: ParameterBuilder?) : this(12.toByte())

    override fun get(): Any {
        // The files module's value (ProvidedValue) is lost; nobody reads this binding.
        throw IllegalArgumentException("Binding 12 of LuckyDayProvider is not identified yet")
    }

    /**
     * Kind 8: the bottom bar dodges the system navigation bar. The insets are added to the padding the
     * bar had when it was built (bottom; start and end by layout direction).
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        initialPadding.bottom += insets.systemWindowInsetBottom
        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        val left = insets.systemWindowInsetLeft
        val right = insets.systemWindowInsetRight
        initialPadding.start += if (isRtl) right else left
        initialPadding.end += if (isRtl) left else right
        initialPadding.applyToView(view)
        return insets
    }

}
