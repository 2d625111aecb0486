package com.tellenex.numerology2.widgets.components

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.widgets.base.BaseNumiaWidget
import com.tellenex.numerology2.widgets.base.BaseNumiaWidgetReceiver
import com.tellenex.numerology2.widgets.base.WidgetDestination
import timber.log.Timber

/**
 * Удобный wrapper для запроса пина виджета
 *
 * Позволяет делать запрос пина через [AppWidgetManager.requestPinAppWidget]
 *
 * Если пин поддержан -> по результату открывает [MainActivity] и отмечает в Intent в
 * [EXTRA_WIDGET_ACTION_KEY] признак экшена для пина, в [EXTRA_WIDGET_CLASS] - класс виджета
 */
object PinWidget {

    /**
     * Key для intent [Intent], указывающий, что в MainActivity event связан с запросом пина
     */
    const val EXTRA_WIDGET_ACTION_KEY = "widget_action"

    /**
     * Значение для intent экшена виджета [EXTRA_WIDGET_ACTION_KEY], связанного с запросом пина
     */
    const val EXTRA_WIDGET_ACTION_VALUE = "pin"

    /**
     * Класс [BaseNumiaWidgetReceiver] запрашиваемого для пина
     */
    const val EXTRA_WIDGET_CLASS = "widget_pin"
    /**
     * Возвращает, есть ли на экране виджеты [W]
     */
    inline fun <reified W : BaseNumiaWidgetReceiver> hasPinned(context: Context): Boolean {
        val component = ComponentName(context, W::class.java)
        // True when at least one instance of W is placed on a home screen.
        return AppWidgetManager.getInstance(context).getAppWidgetIds(component).isNotEmpty()
    }

    /**
     * Запрашивает пин для виджета [klazz]
     *
     * @see EXTRA_WIDGET_ACTION_KEY
     */
    fun <W : BaseNumiaWidgetReceiver> pin(context: Context, klazz: Class<W>) {
        val awm = AppWidgetManager.getInstance(context)
        // Without launcher support the call returns silently, so no activity is opened and the
        // caller gets no signal.
        if (!isPinSupported(awm)) return

        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so every pin request shares
        // one PendingIntent and the latest call's extras replace earlier ones.
        val activity = PendingIntent
                .getActivity(
                        context, 4444_000,
                        Intent(context, MainActivity::class.java).apply {
                            putExtra(EXTRA_WIDGET_ACTION_KEY, EXTRA_WIDGET_ACTION_VALUE)
                            putExtra(EXTRA_WIDGET_CLASS, klazz.name)
                            // A throwaway receiver instance is created only to read its
                            // destination. Any failure leaves it null, and the pin still goes
                            // ahead.
                            val destination: WidgetDestination? = try {
                                ((klazz.newInstance() as GlanceAppWidgetReceiver).glanceAppWidget as? BaseNumiaWidget<*>)
                                    ?.widgetDestination
                            } catch (e: Throwable) {
                                null
                            }
                            putExtra("WIDGET_DESTINATION", destination)
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        try {
            awm.requestPinAppWidget(
                ComponentName(context, klazz),
                // без extras
                null,
                activity)
        } catch (e: Throwable) {
            // Pin failures are only logged and are not rethrown to the caller.
            val error = WidgetException(null, e)
            // ошибка логирования не должна ронять запрос пина
            try {
                Timber.w(error, "pin widget of " + klazz.name)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Запрашивает пин для виджета [W]
     */
    inline fun <reified W : BaseNumiaWidgetReceiver> pin(context: Context) = pin(context, W::class.java)

    /**
     * On API levels without this method the call throws, which is treated as unsupported.
     */
    @SuppressLint("NewApi")
    private fun isPinSupported(awm: AppWidgetManager): Boolean =
        try {
            awm.isRequestPinAppWidgetSupported()
        }
        catch (e : Throwable) { false }
}
