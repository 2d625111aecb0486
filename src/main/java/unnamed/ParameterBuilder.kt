/*
 * Holds one byte `kind` and one `target` object, and every method casts `target` to the type it
 * needs. As a Provider, get() picks a branch by kind and returns a preferences instance, a
 * ConfigSource, the core service, a newly built Room log database or the chat notification
 * manager. As a CalendarModeListener, it reports week and month selections through
 * LunarCalendarFragment.trackMonthEvent. With an activity as target, showPermissionDialog runs the
 * push-permission flow and hands the answer to onPushPermissionResult. The constructor fixes which
 * target type the later calls can cast without a ClassCastException.
 */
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
import android.app.Dialog
import androidx.viewbinding.ViewBindings
import com.tellenex.core.databinding.DialogPermissionExplanationBinding

class ParameterBuilder : Provider<Any?>, CalendarModeListener {

    /**
     * Picks the branch in get(); the default 0 matches no case and falls through to the
     * view-models branch.
     */
    var kind : Byte = 0
    var target : Any? = null

    /**
     * The caller must pair kind with a matching target type, e.g. kind 13 with a BitmapLoader
     * whose primary is a NumerologyApp and whose secondary is a Lazy that yields an
     * ExecutorService.
     */
    constructor(obj: Any, b: Byte) {
        this.kind = b
        this.target = obj
    }

    // kind = 14
    constructor(fragment: LunarCalendarFragment, target: NumerologyCalendarContainer) {
        // The fragment argument is not stored; onMonthSelected needs only the container.
        kind = 14
        this.target = target
    }

    // kind = 28
    constructor(target: AppCompatActivity) {
        // Kind 28 has no case in get(); this activity target is what showPermissionDialog and
        // onPushPermissionResult cast.
        kind = 28
        this.target = target
    }

    override fun onWeekSelected() {
        // Week mode sends no parameters, unlike month mode, which sends the month.
        LunarCalendarFragment.trackMonthEvent("week", emptyMap())
    }

    /**
     * Dispatches on kind. Kinds other than 3, 18, 15 and 13 treat target as the view-models module.
     */
    override fun get(): Any? {
        var obj = target
        // Kinds 14, 28 and any value without a case leave the when block and reach the final cast.
        when (kind.toInt()) {
            3 -> {
                // ModuleFactory 9 (the context component, network and database holders). What it wrapped
                // around the app's preferences (k33/f08) is lost; nobody reads this binding.
                val c = obj as ModuleFactory
                val provided = AppPreferences.getInstance((c.module as ContextComponent).context())
                return provided
            }

            18 -> {
                val module = obj as ValueHolder
                return ConfigSource()
            }

            15 -> {
                // The client built on the core service (r83) is lost; nobody reads this binding.
                val source = obj as PaymentArgs
                val s = (source.serviceHolder as ServiceHolder2).coreService()
                return s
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
                // Queries may run on the main thread, and a schema change with no migration drops
                // and recreates the tables instead of throwing. Invalidation is shared with other
                // instances that open the same file.
                jx.allowMainThreadQueries()
                jx.fallbackToDestructiveMigration()
                jx.enableMultiInstanceInvalidation()
                // Each call builds a new database instance; nothing here caches it.
                return jx.build()
            }
        }
        // Kind 25: the view-models module's chat notification manager (AccountComponent.notificationManager)
        val b2 = obj as ViewModelProviderImpl
        val value5 = b2.chatNotifications(DispatchCallable(b2, 17.toByte())).value as ChatNotificationManager
        // Throws IllegalStateException if the manager is null, so get() never returns null from
        // this branch.
        checkNotNull(value5)
        return value5
    }

    override fun onMonthSelected() {
        val c = target as NumerologyCalendarContainer
        // Prefers the calendar view's current month; if that is null, it uses the container's
        // selectedMonth.
        val indexCalendar = c.binding.calendarView.indexCalendar
        val a = Collections.singletonMap<String, Any?>(
            "month",
            if (indexCalendar != null) indexCalendar.month else c.selectedMonth
        )
        LunarCalendarFragment.trackMonthEvent("month", a as Map<String, Int>)
    }

    fun showPermissionDialog(
        py: () -> Any?,
        str: () -> Any?,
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
        // With no preferences object, j falls back to 0, which is treated as never denied.
        val pref = AppSettings.instance.primary as SharedPreferences?
        val j = pref?.getLong("PERMISSION_DENIED_push_$str2", 0L) ?: 0L
        // A stored time greater than 0, e.g. 5000, means an earlier denial was recorded. That
        // skips the explanation and shows the settings dialog instead; 0 or less takes the
        // explanation path.
        val containsDenied = (j <= 0L)
        if (!containsDenied) {
            // Notification channels exist only from API 26, so the channel is created only on
            // those versions.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                NotificationBuilders.createChannel(hj, false, str4, str5)
            }
            // Shows dialog resource i2, not cancelable, with a button labelled from a string
            // resource that runs OpenAppSettingsAction.
            DialogUtils.showDialogFromResource(
                hj,
                i2,
                false,
                false,
                R.style.ErrorDialog_Dimmed,
                true,
                PendingAction(
                    Objects.requireNonNull<String?>(
                        hj.resources.getString(
                            R.string.permission_move_to_global_settings
                        )
                    ),
                    OpenAppSettingsAction(hj)
                )
            )
            // Returns early, so no runtime permission request is made once a denial is stored.
            return
        }

        // Inflated with no parent; the view is used only for the binding built below.
        val inflate = hj.layoutInflater.inflate(R.layout.dialog_permission_explanation, null, false)

        var u8 : Dialog? = null
        // Tracks the ID being checked, so the exception names the first absent view. If image is
        // present but message is not, it reports message.
        var missingId = R.id.image

        if (ViewBindings.findChildViewById<ImageView>(inflate, R.id.image) != null) {
            missingId = R.id.message
            val appCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.message)
            if (appCompatTextView != null) {
                missingId = R.id.space
                if (ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.space) != null) {
                    // The binding keeps only the root and the message view; the space view is
                    // checked for but not stored.
                    val b02 = DialogPermissionExplanationBinding(inflate as ConstraintLayout, appCompatTextView)

                    // The explanation sheet appears only when z is set on API 33 or higher.
                    // Otherwise u8 stays null and the request runs with no sheet; the callback
                    // fills the message from string resource i.
                    if (z && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                        u8 = BottomDialogs.show(
                            this.target as AppCompatActivity,
                            b02,
                            R.style.BottomDialog_FullScreen,
                            1.0,
                            null,
                            { b02.message.setText(i) }
                        )

                    }
                    // Maps the arguments: py runs on a grant and str on a denial, z2 decides
                    // whether the denial is stored, str4 and str5 name the channel and str2 is the
                    // key.
                    PushPermissions.request(hj, str2, str3) { granted -> onPushPermissionResult(granted, u8, py, z2, str4, str5, str2, str) }
                    return
                }
            }
        }
        // Reached whenever one of the three views is absent; the message names the missing
        // resource.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                inflate.resources.getResourceName(
                    missingId
                )
            )
        )
    }

    /**
     * The push-permission answer: the explanation dialog goes; a grant makes the notification channel
     * and runs [onGranted]; a denial runs [onDenied] and, with [rememberDenial], stores its time under
     * [key], so the next ask offers the system settings instead.
     */
    private fun onPushPermissionResult(granted: Boolean, dialog: Dialog?, onGranted: () -> Any?, rememberDenial: Boolean,
                                       channelId: String, channelName: String, key: String, onDenied: () -> Any?) {
        // Dismisses the dialog for both answers; it is null when no sheet was shown.
        dialog?.dismiss()
        if (granted) {
            // The channel is created only on a grant, and on API 26 or higher, the same as in the
            // settings path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationBuilders.createChannel(target as AppCompatActivity, false, channelId, channelName)
            onGranted()
            return
        }
        if (rememberDenial) AppSettings.instance.setPushPermissionDeniedTime(System.currentTimeMillis(), key)
        onDenied()
    }

    companion object {
        @JvmStatic
        fun joinKey(i: Int, str: String?, i2: Int): String {
            // Joins the parts as i-i2-str: joinKey(3, "abc", 7) gives "3-7-abc", and a null str
            // gives "3-7-null".
            return "$i-$i2-$str"
        }
    }
}
