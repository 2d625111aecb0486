/*
 * Connects AppWidgetProvider callbacks to the widget engine that subclasses supply through
 * getWidgetEngine. Each lifecycle callback first hands the event to a dispatch method. That method
 * tries ComponentHolder.handleDirectly and, only when it returns false, queues a job through
 * Launcher.runAsync on the shared scope. The callback then does local bookkeeping: it writes
 * widget sizes and the highest widget id seen to preferences from ChannelBuffer, and it posts
 * shortcut add or remove tasks. The suspend helpers start SuspendTask through launchInit before
 * calling the engine, and onReceive logs any failure that is not a cancellation.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.tellenex.numerology2.widgets.BioChartWidgetReceiver
import com.tellenex.numerology2.widgets.components.refreshments.WidgetDailyRefreshWorker
import com.tellenex.numerology2.widgets.components.refreshments.WidgetUpdateOnConnectedWorker
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

abstract class BaseGlanceWidgetProvider : AppWidgetProvider() {
    /**
     * Coroutine scope passed to every Launcher.runAsync fallback in this class.
     */
    val scope: is1 = u12.a

    abstract fun getWidgetEngine(): bk1

    companion object {
        /**
         * Stores the widget size under WIDGET_WIDTH_<id> and WIDGET_HEIGHT_<id> and then pushes it
         * into the widget's cached state. Portrait (orientation 1) uses the minimum width and
         * maximum height, and landscape uses the maximum width and minimum height. A missing key
         * gives 0. For id 42 in portrait, with a minimum width of 110 and a maximum height of 250,
         * it writes WIDGET_WIDTH_42=110 and WIDGET_HEIGHT_42=250.
         */
        @JvmStatic
        fun updateWidgetSize(context: Context, appWidgetId: Int, newOptions: Bundle) {
            var minWidthDp: Int
            var maxHeightDp: Int
            val isPortrait = context.getResources().getConfiguration().orientation == 1
            if (isPortrait) {
                minWidthDp = newOptions.getInt("appWidgetMinWidth", 0)
                maxHeightDp = newOptions.getInt("appWidgetMaxHeight", 0)
            }
            else {
                minWidthDp = newOptions.getInt("appWidgetMaxWidth", 0)
                maxHeightDp = newOptions.getInt("appWidgetMinHeight", 0)
            }
            TimberSetup.getEnabled()
            val manager = (ChannelBuffer.getInstance()).getPreferences().getSharedPreferences().edit()
            val normalizedId = appWidgetId
            manager.putInt("WIDGET_WIDTH_$normalizedId", minWidthDp)
            manager.putInt("WIDGET_HEIGHT_$normalizedId", maxHeightDp)
            manager.apply()
            // runCatching stops a failure in the cached-state update from escaping, and the
            // preference values are already written by this point.
            runCatching {
                val id = fd3(context).b(appWidgetId)
                WidgetCache.stateFor(id).l(null, BoundsUpdate(BoundsFactory.pack(minWidthDp, maxHeightDp)))
            }
        }
    }

    /**
     * Decides whether an options change also launches TaskCoroutine. By default this is true only
     * for BioChartWidgetReceiver subclasses.
     */
    open fun isBioChartWidget(): Boolean {
        return this is BioChartWidgetReceiver
    }

    /**
     * Starts initialisation, then hands the id wrapped by kn and the string to the engine's t,
     * with a SaveStateLambda tagged 1.
     */
    suspend fun handleAction(lambda: CoroutineScope, widgetBounds: Context, appWidgetId: Int, newOptions: String) {
        launchInit(lambda, widgetBounds)
        getWidgetEngine().t(widgetBounds, kn(appWidgetId),
            null,
            SaveStateLambda(newOptions, null, 1.toByte())
        )
    }

    /**
     * Calls the engine's o for each id in turn, in array order.
     */
    suspend fun refreshWidgets(lambda: CoroutineScope, widgetBounds: Context, appWidgetId: IntArray) {
        launchInit(lambda, widgetBounds)
        for (widgetId in appWidgetId) {
            getWidgetEngine().o(widgetBounds, widgetId)
        }
    }

    suspend fun updateWidgetWithOptions(lambda: CoroutineScope, widgetBounds: Context, appWidgetId: Int, newOptions: Bundle) {
        launchInit(lambda, widgetBounds)
        val widgetEngineImpl = getWidgetEngine()
        // The engine call is skipped when u() is an of7, or when SDK_INT is above 31 and u() is an
        // nf7. Otherwise t gets the options bundle both directly and inside a SaveStateLambda
        // tagged 0.
        if (widgetEngineImpl.u() !is of7) {
            if (!((Build.VERSION.SDK_INT > 31) && (widgetEngineImpl.u() is nf7))) {
                widgetEngineImpl.t(widgetBounds, kn(appWidgetId),
                    newOptions,
                    SaveStateLambda(newOptions, null, 0.toByte())
                )
            }
        }
    }

    /**
     * Starts one WidgetUpdateTask per id at the same time in the given scope and suspends until
     * all of them finish. awaitAll rethrows the first failure, and an empty array returns at once.
     */
    suspend fun refreshAllWidgets(lambda: CoroutineScope, widgetBounds: Context, appWidgetId: IntArray) {
        launchInit(lambda, widgetBounds)
        appWidgetId.map { widgetId ->
            lambda.async(block = WidgetUpdateTask(this, widgetBounds, widgetId, null, 2.toByte()))
        }.awaitAll()
    }

    /**
     * Offers the ids as a DeletedBlock tagged 1 and falls back to a DeletedJob tagged 1 only when
     * handleDirectly returns false. dispatchDeleted takes the same path with tag 0.
     */
    fun dispatchUpdate(bounds: Context, lambda: AppWidgetManager, appWidgetId: IntArray) {
        if (!ComponentHolder.handleDirectly(bounds, DeletedBlock(this, appWidgetId, 1.toByte()))) {
            Launcher.runAsync(this, this.scope, DeletedJob(this, bounds, appWidgetId, null, 1.toByte()))
        }
    }

    /**
     * The dispatch runs first, then this id's new size is stored, and then BioChart widgets launch
     * a TaskCoroutine for the widget's Glance id on zd3.a.
     */
    final override fun onAppWidgetOptionsChanged(widgetBounds: Context, context: AppWidgetManager, lambda: Int, appWidgetId: Bundle) {
        dispatchOptionsChanged(widgetBounds, context, lambda, appWidgetId)
        TimberSetup.getEnabled()
        updateWidgetSize(widgetBounds, lambda, appWidgetId)
        if (isBioChartWidget()) {
            val glanceId = fd3(widgetBounds).b(lambda)
            zd3.a.launch(block = TaskCoroutine(glanceId, this, widgetBounds, null, 5.toByte()))
        }
    }

    final override fun onDeleted(widgetBounds: Context, lambda: IntArray) {
        dispatchDeleted(widgetBounds, lambda)
        // The cast throws for an engine that is not a BaseGlanceWidget. One Remove shortcut task
        // is posted per callback, keyed by widget type, however many ids were deleted.
        val widgetEngineImpl = getWidgetEngine() as BaseGlanceWidget
        bk1.G(AppScope.current(), ShortcutTask(ShortcutAction.Remove, (widgetEngineImpl.getWidgetType()).getCode(), 2.toByte()))
    }

    /**
     * Registers two named periodic requests. The daily name includes the engine class name, so
     * each engine class gets its own name, while every subclass shares NUMIA_WIDGET_REFRESH. The
     * first-run delay is the milliseconds left until the next multiple of 86400000 since the
     * epoch: when now % 86400000 is 3600000, the delay is 82800000.
     */
    final override fun onEnabled(widgetBounds: Context) {
        super.onEnabled(widgetBounds)
        val providerClass = getWidgetEngine().javaClass.name
        TimberSetup.getEnabled()
        // daily period, first run delayed to the start of the next day (UTC)
        val dailyBuilder = a16(WidgetDailyRefreshWorker::class.java, 86400000L)
            .l(86400000L - System.currentTimeMillis() % 86400000L, TimeUnit.MILLISECONDS)
            .j()
        // Only the daily request gets this input, widget_class_name set to the engine class name;
        // the refresh request is built without it.
        val inputValues = LinkedHashMap<String, Any>()
        inputValues["widget_class_name"] = providerClass
        val inputData = on1(inputValues)
        em6.L(inputData)
        val periodicWorkRequest = dailyBuilder.m(inputData).a()
        ux8.d(widgetBounds).b(
            "NUMIA_WIDGET_DAILY_$providerClass",
            df2.KEEP,
            periodicWorkRequest
        )
        val refreshBuilder = a16(WidgetUpdateOnConnectedWorker::class.java, 900000L)
        (refreshBuilder.c as iy8).j = dd1(14)
        val refreshWorkRequest = refreshBuilder.a()
        ux8.d(widgetBounds).b("NUMIA_WIDGET_REFRESH", df2.KEEP, refreshWorkRequest)
    }

    /**
     * Everything thrown while handling an intent is caught below, including the failed extra
     * checks. CancellationException is dropped silently and anything else is logged under
     * GlanceAppWidget, so nothing propagates out of onReceive.
     */
    final override fun onReceive(widgetBounds: Context, context: Intent) {
        try {
            when (context.getAction()) {
                "android.intent.action.LOCALE_CHANGED", "androidx.glance.appwidget.action.DEBUG_UPDATE" -> {
                    // A locale change or a Glance debug update runs onUpdate again. It uses the
                    // appWidgetIds extra when present and otherwise every id registered for this
                    // class. A null extra value or a class without a canonical name throws, and
                    // the throw ends up in the log.
                    val appWidgetIds = AppWidgetManager.getInstance(widgetBounds)
                    val widgetClass = ComponentName(
                        widgetBounds.getPackageName(),
                        javaClass.getCanonicalName() ?: throw IllegalStateException("no canonical name")
                    )
                    onUpdate(
                        widgetBounds,
                        appWidgetIds,
                        if (context.hasExtra("appWidgetIds")) context.getIntArrayExtra(
                            "appWidgetIds"
                        )!!
                        else appWidgetIds.getAppWidgetIds(widgetClass)
                    )
                }
                "ACTION_TRIGGER_LAMBDA" -> {
                    // A trigger intent needs both EXTRA_ACTION_KEY and EXTRA_APPWIDGET_ID. Because
                    // -1 marks an absent id, an actual id of -1 is rejected as well.
                    val actionKey = context.getStringExtra("EXTRA_ACTION_KEY")
                    if (actionKey == null) {
                        throw IllegalStateException("Intent is missing ActionKey extra")
                    }
                    val widgetId = context.getIntExtra("EXTRA_APPWIDGET_ID", -1)
                    if (widgetId == -1) {
                        throw IllegalStateException("Intent is missing AppWidgetId extra")
                    }
                    // Uses the same direct-then-async pattern, with a WidgetActionBlock tagged 2
                    // or an ActionJob that carries the action key.
                    if (!ComponentHolder.handleDirectly(widgetBounds, WidgetActionBlock(this, widgetId, actionKey, 2.toByte()))) {
                        Launcher.runAsync(this, this.scope, ActionJob(this, widgetBounds, widgetId, actionKey, null))
                    }
                }
                else -> super.onReceive(widgetBounds, context)
            }
        }
        catch (cause: CancellationException) {
        }
        catch (unnecessaryWrapper: Throwable) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget", unnecessaryWrapper)
        }
    }

    /**
     * ChannelBuffer is initialised here before its preferences are read for the latest-id check
     * and the size writes below.
     */
    final override fun onUpdate(widgetBounds: Context, lambda: AppWidgetManager, appWidgetId: IntArray) {
        dispatchUpdate(widgetBounds, lambda, appWidgetId)
        TimberSetup.getEnabled()
        val it = ChannelBuffer.getInstance()
        it.initialize(widgetBounds)

        // Ids are visited in ascending order and WIDGET_LATEST_ID is read again on each pass, so
        // each id above the stored maximum posts one Add shortcut and the stored value ends at the
        // largest id. With 5 stored and ids [7, 3, 6], 3 is skipped, 6 and then 7 each post Add,
        // and 7 is left stored. apply() updates the in-memory preferences at once, so the next
        // read sees the new value.
        val sortedIds = appWidgetId.sorted().iterator()
        while (sortedIds.hasNext()) {
            val appWidgetId = sortedIds.next()
            if (appWidgetId > ((it.getPreferences()).getSharedPreferences()).getInt("WIDGET_LATEST_ID", 0)) {
                val editor = ((it.getPreferences()).getSharedPreferences()).edit()
                editor.putInt("WIDGET_LATEST_ID", appWidgetId)
                editor.apply()
                val widget = getWidgetEngine() as BaseGlanceWidget
                bk1.G(
                    AppScope.current(),
                    ShortcutTask(ShortcutAction.Add, (widget.getWidgetType()).getCode(), 2.toByte())
                )
            }
            // The size is recorded for every id, new or not, from the manager's current options.
            updateWidgetSize(widgetBounds, appWidgetId, lambda.getAppWidgetOptions(appWidgetId))
        }
    }

    fun dispatchDeleted(lambda: Context, appWidgetId: IntArray) {
        if (!ComponentHolder.handleDirectly(lambda, DeletedBlock(this, appWidgetId, 0.toByte()))) {
            Launcher.runAsync(this, this.scope, DeletedJob(this, lambda, appWidgetId, null, 0.toByte()))
        }
    }

    /**
     * An options change goes to ComponentHolder as a WidgetActionBlock tagged 3 and falls back to
     * an ActionJob that carries the bundle.
     */
    fun dispatchOptionsChanged(lambda: Context, context: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        if (!ComponentHolder.handleDirectly(lambda, WidgetActionBlock(this, appWidgetId, newOptions, 3.toByte()))) {
            Launcher.runAsync(this, this.scope, ActionJob(this, lambda, appWidgetId, newOptions, null))
        }
    }

    /**
     * Starts SuspendTask in the caller's scope and returns without waiting for it to finish.
     */
    fun launchInit(lambda1: CoroutineScope, lambda: Context) {
        lambda1.launch(block = SuspendTask(lambda, this, null, 11.toByte()))
    }
}
