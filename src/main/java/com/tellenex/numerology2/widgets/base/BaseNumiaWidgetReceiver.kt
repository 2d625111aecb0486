/*
 * Handles app widget callbacks for Glance widgets: it records each widget's size and counts
 * additions and removals for analytics. On update and on options change, width and height are read
 * from the options bundle according to screen orientation. They are stored in WidgetsCacheStore by
 * widget id and published to WidgetSizesReactive by Glance id. The highest widget id seen is kept
 * in the cache store, so each new id fires one Add event. Subclasses opt into redrawing on options
 * change through updateOnOptionsChange.
 */
package com.tellenex.numerology2.widgets.base

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.numerology2.widgets.components.isFake
import com.tellenex.numerology2.widgets.components.refreshments.WidgetDailyRefreshWorker
import com.tellenex.numerology2.widgets.components.refreshments.WidgetUpdateOnConnectedWorker
import com.tellenex.numerology2.widgets.components.traceLog
import java.util.Arrays
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.LogsComponentHolder
import unnamed.WidgetEvent
import unnamed.ShortcutAction

/**
 * Сохранение настроек виджетов (размеры) и учёт добавления/удаления виджетов
 * */
abstract class BaseNumiaWidgetReceiver(
) : GlanceAppWidgetReceiver() {
    // true - обновлять виджет при изменении его настроек
    open val updateOnOptionsChange: Boolean
        get() = false

    /**
     * Backed by WidgetsCacheStore rather than a field, so the value outlives this receiver
     * instance; onUpdate installs the store before the first read.
     */
    private var lastRegisteredWidgetId: Int
        get() = WidgetsCacheStore.getInstance().latestRegisteredWidgetId
        set(newV) {
            WidgetsCacheStore.getInstance().setLatestRegisteredWidgetId(newV)
        }

    private fun applyChanges(context: Context, appWidgetId: Int) {
        if (updateOnOptionsChange) {
            GlanceAppWidgetManager(context).let { mgr ->
                val glanceId = mgr.getGlanceIdBy(appWidgetId)
                // The update is a suspend call, so it runs in a GlobalScope coroutine and finishes
                // after this method returns; ids that isFake flags are logged but not updated.
                GlobalScope.launch {
                    traceLog { "<$glanceId> try update" }
                    if (!glanceId.isFake)
                        glanceAppWidget.update(context, glanceId)
                }
            }
        }
    }

    /**
     * A missing key yields 0, so a bundle without size options stores 0 x 0.
     */
    private fun getWidgetSizeInDp(options: Bundle, key: String): Int {
        return options.getInt(key, 0)
    }

    /**
     * Portrait uses the minimum width, landscape the maximum width.
     */
    private fun getWidgetWidth(options: Bundle, isPortrait: Boolean): Int {
        val first = if (isPortrait) AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH else AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
        return getWidgetSizeInDp(options, first)
    }

    /**
     * The reverse of width: portrait takes the maximum height, landscape the minimum. For example,
     * a portrait bundle with min width 110 and max height 180 registers 110 x 180.
     */
    private fun getWidgetHeight(options: Bundle, isPortrait: Boolean) : Int {
        val first = if (isPortrait) AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT else AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT
        return getWidgetSizeInDp(options, first)
    }

    private fun registerWidgetSize(context: Context, appWidgetId: Int, options: Bundle ) {
        val o = context.resources.configuration.orientation
        val isPortrait = o == Configuration.ORIENTATION_PORTRAIT
        val w = getWidgetWidth(options, isPortrait)
        val h = getWidgetHeight(options, isPortrait)

        traceLog { "<$appWidgetId> register size $w x $h " }
        WidgetsCacheStore.getInstance().setSize(appWidgetId, w, h)

        // публикуем размер для glanceId виджета
        GlanceAppWidgetManager(context).let { mgr ->
            val glanceId = mgr.getGlanceIdBy(appWidgetId)
            // Same dp numbers as the cache entry, but keyed by Glance id instead of app widget id.
            WidgetSizesReactive[glanceId] = DpSize(w.dp, h.dp)
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Null option values print as N/A.
        traceLog { "onOptionsChanged for $appWidgetId; data=${newOptions.keySet().associateWith { newOptions.get(it) ?: "N/A" }}" }
        registerWidgetSize(context, appWidgetId, newOptions)
        applyChanges(context, appWidgetId)
    }

    /**
     * Настройки к виджету, кешируем
     * определяем номер последнего виджета
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        traceLog {
            buildString {
                append("")
                // A comma goes before every id but the first, so ids 3 and 8 log "onUpdate for 3,
                // 8".
                var n = 0
                appWidgetIds.forEach { id ->
                    if (++n > 1)
                        append(", ")
                    append(id.toString())
                }
                append("")
            }.let { "onUpdate for $it" }
        }

        // ensure install
        WidgetsCacheStore.install(context)

        // Sorting ascending lets the running maximum catch every new id. With stored id 5 and ids
        // 7, 3, 6, the order 3, 6, 7 tracks Add for 6 and 7, while unsorted order would store 7
        // first and skip 6.
        val ids = appWidgetIds.toTypedArray()
        if (ids.size > 1)
            Arrays.sort(ids)

        ids.forEach { id ->

            if (id > lastRegisteredWidgetId) {
                lastRegisteredWidgetId = id
                // Throws ClassCastException unless the widget is a BaseNumiaWidget.
                val widget = glanceAppWidget as BaseNumiaWidget<*>
                val code = widget.widgetDestination.code
                LogsComponentHolder.logsComponent.analytics().track(WidgetEvent(ShortcutAction.Add, code))
            }
            // Sizes are registered for every id, not only new ones.
            val options = appWidgetManager.getAppWidgetOptions(id)
            registerWidgetSize(context, id, options)
        }
    }

    /**
     * One Remove event is tracked per call, however many ids are deleted together.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        val widget = glanceAppWidget as BaseNumiaWidget<*>
        val code = widget.widgetDestination.code
        LogsComponentHolder.logsComponent.analytics().track(WidgetEvent(ShortcutAction.Remove, code))
    }

    /**
     * Called when the first widget of this receiver is placed; schedules daily and periodic
     * refresh workers.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WidgetDailyRefreshWorker.installDailyWidgetsRefresh(this, context, this.glanceAppWidget.javaClass.name)
        WidgetUpdateOnConnectedWorker.installPeriodicWidgetsRefresh(this, context)
    }
}
