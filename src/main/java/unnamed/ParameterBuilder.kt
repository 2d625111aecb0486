package unnamed

import android.preference.PreferenceManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.profileinstaller.ProfileInstallReceiver
import com.tellenex.appevents.local.LogDatabase
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer
import com.tellenex.network.model.DataResponse
import com.tellenex.network.model.horoscopePage.NumerologyHoroscopeResponse
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.dashboardPage.LunarCalendarFragment
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import dagger.internal.Provider
import androidx.room.Room

class ParameterBuilder : Provider<Any?>, CalendarModeListener {

    var kind : Byte = 0
    var target : Any? = null

    /**
     * Stores obj as is, with no per-kind setup, even for kind 7.
     */
    constructor(obj: Any, b: Byte) {
        this.kind = b
        this.target = obj
    }

    // kind = 14
    constructor(fragment: LunarCalendarFragment, target: NumerologyCalendarContainer) {
        kind = 14
        this.target = target
    }

    // kind = 28
    constructor(target: AppCompatActivity) {
        kind = 28
        this.target = target
    }

    override fun onWeekSelected() {
        LunarCalendarFragment.trackMonthEvent("week", emptyMap())
    }

    /**
     * Dispatches on kind. Kinds other than 3, 18, 15 and 13 treat target as b06.
     */
    override fun get(): Any? {
        var obj = target
        when (kind.toInt()) {
            3 -> {
                val c = obj as iv1
                val e = c.d as gu
                val provided = k33(f08.g((e.b as AppPreferences)))
                return provided
            }

            18 -> {
                val module = obj as ValueHolder
                return ConfigSource()
            }

            15 -> {
                val source = obj as pa1
                val s = source.a.s()
                return r83(s)
            }

            13 -> {
                val c2 = obj as BitmapLoader
                // Both executors (queries and transactions) come from the same c2.secondary value.
                val jx = Room.databaseBuilder(c2.primary as NumerologyApp, LogDatabase::class.java, "numia_logs_db")
                obj = c2.secondary as Lazy<*>
                val value = obj.value as ExecutorService
                jx.setQueryExecutor(value)
                obj = c2.secondary as Lazy<*>
                val value4 = obj.value as ExecutorService
                jx.setTransactionExecutor(value4)
                jx.allowMainThreadQueries()
                jx.fallbackToDestructiveMigration()
                jx.enableMultiInstanceInvalidation()
                val b = jx.build()
                return b as LogDatabase
            }
        }
        val b2 = obj as b06
        val value5 = (b2.d as it7).value as e53
        a59.d(value5)
        return value5
    }

    /**
     * Uses the index calendar's month when present, else selectedMonth.
     */
    override fun onMonthSelected() {
        val c = target as NumerologyCalendarContainer
        val indexCalendar = c.binding.calendarView.indexCalendar
        val a = Collections.singletonMap<String, Any?>(
            "month",
            if (indexCalendar != null) indexCalendar.month else c.selectedMonth
        )
        LunarCalendarFragment.trackMonthEvent("month", a as Map<String, Int>)
    }

    fun showPermissionDialog(
        py: py2,
        str: py2,
        z: Boolean,
        i: Int,
        i2: Int,
        str2: String,
        str3: String,
        str4: String,
        str5: String,
        z2: Boolean
    ) {
        val hj = target as AppCompatActivity
        val pref = fe9.j.i().b as SharedPreferences?
        val j = pref?.getLong("PERMISSION_DENIED_push_$str2", 0L) ?: 0L
        // containsDenied is true when no positive denial timestamp is stored. A stored denial
        // sends the user to the system-settings dialog instead.
        val containsDenied = (j <= 0L)
        if (!containsDenied) {
            if ((Build.VERSION.SDK_INT >= 26)) {
                al5.b(hj, false, str4, str5)
            }
            yg6.G(
                hj,
                i2,
                false,
                false,
                R.style.ErrorDialog_Dimmed,
                true,
                qb2(
                    Objects.requireNonNull<String?>(
                        hj.resources.getString(
                            R.string.permission_move_to_global_settings
                        )
                    ),
                    md5(hj, 12.toByte())
                )
            )
            return
        }

        val inflate = hj.layoutInflater.inflate(R.layout.dialog_permission_explanation, null, false)

        var u8 : u8? = null
        // missingId tracks the first absent view so the error names it.
        var missingId = R.id.image

        if (wh1.k<ImageView>(inflate, R.id.image) != null) {
            missingId = R.id.message
            val appCompatTextView = wh1.k<AppCompatTextView>(inflate, R.id.message)
            if (appCompatTextView != null) {
                missingId = R.id.space
                if (wh1.k<AppCompatTextView>(inflate, R.id.space) != null) {
                    val b02 = b02(inflate as ConstraintLayout, appCompatTextView, 0.toByte())

                    // The full-screen dialog is built only when z is set on API 33 or newer.
                    // Otherwise u8 stays null and is passed as null.
                    if (z && (Build.VERSION.SDK_INT >= 33)) {
                        u8 = vp1.M(
                            this.target as AppCompatActivity,
                            b02,
                            R.style.BottomDialog_FullScreen,
                            1.0,
                            null,
                            wz0(this, i, b02, 6.toByte()),
                            96
                        )

                    }
                    ii5.a(hj, str2, str3, yp6(u8, py, z2, this, str4, str5, i2, str2, str))
                    return
                }
            }
        }
        lb5.l(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    missingId
                )
            )
        )
    }

    companion object {
        @JvmStatic
        fun joinKey(i: Int, str: String?, i2: Int): String {
            return "$i-$i2-$str"
        }
    }
}
