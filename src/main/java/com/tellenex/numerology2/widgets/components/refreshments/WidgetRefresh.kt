/*
 * Schedules Glance widget updates on a shared background scope: for one widget, for every instance
 * of a widget class, for fixed groups of widget classes, or for widgets recorded as failed.
 * Failure recovery relies on WidgetsCacheStore, which keeps an invalidation counter per app widget
 * id and a list of failed widgets. invalidateFailed raises that counter before each update try and
 * counts the try as a success once the stored counter reads 0. WidgetsCacheStore.install(context)
 * is called before WidgetsCacheStore.instance is read. Widgets are built by reflection, so each
 * widget class needs a constructor that takes no arguments.
 */
package com.tellenex.numerology2.widgets.components.refreshments

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.tellenex.numerology2.widgets.BioChartWidget
import com.tellenex.numerology2.widgets.BioValuesWidget
import com.tellenex.numerology2.widgets.HoroscopesTodayWidget
import com.tellenex.numerology2.widgets.HoroscopesTomorrowWidget
import com.tellenex.numerology2.widgets.LuckyDaysWidget
import com.tellenex.numerology2.widgets.LunarDayHorizontalWidget
import com.tellenex.numerology2.widgets.LunarDayVerticalWidget
import com.tellenex.numerology2.widgets.PersonalNumberOfDayFullWidget
import com.tellenex.numerology2.widgets.PersonalNumberOfDaySmallWidget
import com.tellenex.numerology2.widgets.TarotWidget
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.numerology2.widgets.components.isFake
import com.tellenex.numerology2.widgets.components.traceLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Logs
import unnamed.RetryPolicy

/**
 * Values stored in the invalidation counter: -1 marks a widget whose retries are used up, and 0
 * means no invalidation is pending.
 */
const val INVALIDATION_LIMIT = -1
const val INVALIDATION_NOT_REQUIRED = 0

private const val MAX_INVALIDATION_ATTEMPTS = 5
/**
 * The SupervisorJob keeps one failing update from cancelling the scope and the other updates; with
 * no dispatcher given, launched blocks run on Dispatchers.Default.
 */
private val widgetsCoroutineScope = CoroutineScope(SupervisorJob())

/**
 * Classes refreshed by refreshUserWidgets.
 */
private val userSpecificWidgetTypes: Array<Class<out BaseNumiaWidget<*>>> = arrayOf(
    HoroscopesTodayWidget::class.java,
    HoroscopesTomorrowWidget::class.java,
    LuckyDaysWidget::class.java,
    BioValuesWidget::class.java,
    BioChartWidget::class.java,
    PersonalNumberOfDayFullWidget::class.java,
    PersonalNumberOfDaySmallWidget::class.java,
)

/**
 * Classes refreshed by refreshGlobalWidgets.
 */
private val userNonSpecificWidgetTypes: Array<Class<out BaseNumiaWidget<*>>> = arrayOf(
    TarotWidget::class.java,
    LunarDayHorizontalWidget::class.java,
    LunarDayVerticalWidget::class.java,
)

/**
 * Re-runs the update of a failed widget until its invalidation counter is cleared
 * or [maxTries] attempts are used up
 */
fun BaseNumiaWidget<*>.invalidateFailed(
    context: Context,
    glanceId: GlanceId,
    maxTries: Int = MAX_INVALIDATION_ATTEMPTS,
) {
    // Returns before the store is read or written.
    if (glanceId.isFake) return
    val id = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
    // install runs first because later lines read WidgetsCacheStore.instance.
    val store = WidgetsCacheStore.install(context)
    val attemptsDone = store.getInvalidationAttempts(id)

    // With the default maxTries of 5, a stored counter of 6 is replaced by -1 and no new run
    // starts.
    if (attemptsDone > maxTries) {
        traceLog(::invalidateFailedMessage)
        WidgetsCacheStore.instance.setInvalidationAttempts(id, INVALIDATION_LIMIT)
        return
    }

    // A counter between 1 and maxTries is taken as a run already in progress, so a second retry
    // loop is not started.
    if (attemptsDone > INVALIDATION_NOT_REQUIRED) {
        traceLog { "invalidate failed triggered, but in process already (${attemptsDone}). skip" }
        return
    }

    widgetsCoroutineScope.launch {
        RetryPolicy.retry(
            {
                // The counter is read again on every try, because the update or another caller may
                // have changed it since attemptsDone was read.
                val count = WidgetsCacheStore.install(context).getInvalidationAttempts(id)
                traceLog { "invalidate failed ${glanceId} == ${id} ==> done=${attemptsDone}, actual=${count}" }
                // On a fresh run (attemptsDone 0), the first try writes 1, the next try writes 2,
                // and so on.
                if (count > 0 || attemptsDone == 0)
                    WidgetsCacheStore.instance.setInvalidationAttempts(id, count + 1)
                update(context, glanceId)
            },
            {
                // The check passes only when the stored counter is back at 0 after the update.
                val count = WidgetsCacheStore.instance.getInvalidationAttempts(id)
                (count == 0).also {
                    traceLog { "invalidate failed ${glanceId} == ${id} ==> checkSuccess: ${count} == 0? $it" }
                }
            },
            maxTries - attemptsDone,
            RetryPolicy(1),
        ).also {
            if (it.succeeded)
                // Clears the counter so that a later failure can start a new run.
                WidgetsCacheStore.instance.setInvalidationAttempts(id, INVALIDATION_NOT_REQUIRED)
        }
    }
}

private fun invalidateFailedMessage() = "invalidate failed triggered, but too many attempts. skip"

/**
 * Invalidates all failed widgets
 * @return **TRUE** if the update of every failed widget could be scheduled
 */
fun invalidateFailedWidgets(context: Context): Boolean {
    // Must run before instance is read on the next line.
    WidgetsCacheStore.install(context)
    val failedWidgetsIds = WidgetsCacheStore.instance.failedWidgetsIds
    // associateBy keeps one entry per app widget id, so every failed widget gets its own entry.
    val failedWidgets = failedWidgetsIds.associateBy { it.appWidgetId }.entries
    // missing starts at the number of failed records, and each widget scheduled without an
    // exception lowers it by one. For example, with 3 records and 2 scheduled, it ends at 1 and
    // the function returns false.
    var missing = failedWidgetsIds.size
    val ids = GlanceAppWidgetManager(context)

    for (data in failedWidgets) {
        if (invalidateWidget(ids, context, data.value))
            --missing
    }
    return missing <= 0
}

private fun invalidateWidget(
    ids: GlanceAppWidgetManager,
    context: Context,
    widget: WidgetsCacheStore.FailedWidget,
): Boolean {
    // Returns false only when the class lookup, construction or glance id lookup throws. An update
    // that later fails inside the coroutine does not change the result.
    try {
        val klass = widget.klass
        val type = Class.forName(klass)
        // Reflection needs a constructor with no arguments, and the class must extend
        // BaseNumiaWidget, or the cast throws.
        val widgetInstance = type.getDeclaredConstructor().newInstance() as BaseNumiaWidget<*>
        val id = ids.getGlanceIdBy(widget.appWidgetId)
        // A fake id counts as handled, so it still lowers missing in the caller.
        if (id.isFake) return true

        widgetsCoroutineScope.launch {
            traceLog { failedWidgetMessage(widget) }
            widgetInstance.update(context, id)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        return false
    }
    return true
}

private fun failedWidgetMessage(widget: WidgetsCacheStore.FailedWidget) = "<$widget> update failed"

/**
 * Refreshes specific widget
 * @param id the glance id of the widget
 * @param W represents the type of the widget and have to be [BaseNumiaWidget] heir
 */
inline fun <reified W: BaseNumiaWidget<*>> Context.refreshWidget(id: GlanceId) {
    refresh(W::class.java, id)
}

fun <W: BaseNumiaWidget<*>> Context.refresh(type: Class<W>, id: GlanceId) {
    if (id.isFake) return

    widgetsCoroutineScope.launch {
        try {
            // The first public constructor is called with no arguments. If it needs any, the call
            // throws, and the failure is only traced.
            val widgetInstance = type.constructors.first().newInstance() as W
            widgetInstance.update(this@refresh, id)
        } catch (t: Throwable) {
            traceLog { "<$type> (#$id) update failed" }
        }
    }
}

/**
 * Refreshes all widgets in this application
 */
fun Context.refreshAllWidgets() {
    // Each refresh launches its own coroutine, so the user group is not guaranteed to finish
    // before the global one.
    refreshUserWidgets()
    refreshGlobalWidgets()
}

fun Context.refreshGlobalWidgets() {
    userNonSpecificWidgetTypes.forEach {
        refresh(it)
    }
}

fun Context.refreshUserWidgets() {
    userSpecificWidgetTypes.forEach {
        refresh(it)
    }
}

/**
 * Refreshes all widgets with specified type
 * @param W represents the type of the widget and have to be [BaseNumiaWidget] or [BaseNumiaWidget] heir
 */
inline fun <reified W: BaseNumiaWidget<*>> Context.refreshWidgets() {
    refresh(W::class.java)
}

fun <W: BaseNumiaWidget<*>> Context.refresh(type: Class<W>) {
    widgetsCoroutineScope.launch {
        try {
            // One instance updates every id of that class in turn, inside one coroutine. An
            // exception stops the remaining ids and is logged once.
            val widgetInstance = type.constructors.first().newInstance() as W
            val ids = GlanceAppWidgetManager(this@refresh)
            ids.getGlanceIds(widgetInstance::class.java).forEach {
                if (!it.isFake) {
                    traceLog { "<$it> update by class $type > $widgetInstance" }
                    widgetInstance.update(this@refresh, it)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            Logs.error("NUMIA_WIDGET", t) { refreshFailedMessage(type) }
        }
    }
}

private fun refreshFailedMessage(type: Class<*>) = "refreshment failed for $type"
