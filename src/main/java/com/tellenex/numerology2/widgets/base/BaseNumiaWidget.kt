/*
 * Renders a home-screen widget with Glance, where each subclass supplies its typed content loader,
 * its cell dimensions and a GlanceView that draws loaded content. On each run, provideGlance sets
 * up the shared cache store and reactive state. It then composes on the main dispatcher, reading
 * the content that the DataStore from stateDefinition put into LocalState. When content is
 * missing, the widget is recorded as failed, a recovery worker is scheduled and a NoData
 * placeholder is shown. Otherwise the retry counter is cleared and the subclass view is drawn. On
 * newer Android versions, generatePreview reuses cached content to publish a system widget
 * preview.
 */
package com.tellenex.numerology2.widgets.base

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.glance.GlanceId
import androidx.glance.LocalState
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import androidx.glance.appwidget.provideContent
import androidx.glance.state.GlanceStateDefinition
import com.tellenex.numerology2.widgets.components.WidgetException
import com.tellenex.numerology2.widgets.components.contentLog
import com.tellenex.numerology2.widgets.components.previewLog
import com.tellenex.numerology2.widgets.components.traceLog
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import com.tellenex.numerology2.widgets.components.refreshments.WidgetContentRecoveryWorker
import com.tellenex.numerology2.widgets.components.refreshments.invalidateFailed
import com.tellenex.numerology2.widgets.theme.createOfCells
import com.tellenex.numerology2.widgets.theme.appSpecific
import com.tellenex.numerology2.widgets.theme.isEmpty
import com.tellenex.numerology2.widgets.ui.NoData
import com.tellenex.numerology2.widgets.ui.WidgetContainer
import kotlinx.coroutines.Dispatchers
import unnamed.AppSettings
import unnamed.ErrorLogger
import timber.log.Timber
import kotlinx.coroutines.withContext
import java.io.File

abstract class BaseNumiaWidget<Content> : GlanceAppWidget() {
    /**
     * Cell dimensions are used only as a fallback, when no size has been recorded for the widget
     * id (see resolveWidgetSize).
     */
    abstract val rowsCells: Int
    abstract val columnsCells: Int

    @Composable
    abstract fun GlanceView(
        id: GlanceId,
        context: Context,
        content: Content,
        size: DpSize
    )

    /**
     * Backs both the per-widget DataStore built in stateDefinition and the cached content read by
     * generatePreview.
     */
    abstract val contentLoader: NumiaWidgetContentLoader<Content>

    /**
     * The getter builds a new definition object on every access, and every getDataStore call
     * creates a fresh WidgetDataStoreWrapper around contentLoader.
     */
    override val stateDefinition: GlanceStateDefinition<*>
        get() = object : GlanceStateDefinition<WidgetContent<Content>> {
            override suspend fun getDataStore(context: Context, fileKey: String): DataStore<WidgetContent<Content>> {
                return WidgetDataStoreWrapper(context, contentLoader)
            }

            override fun getLocation(context: Context, fileKey: String): File {
                // State files live under filesDir/widgets, one per fileKey; mkdir creates only
                // that single level because filesDir already exists.
                val widgetsDir = File(context.filesDir, "widgets")
                if (!widgetsDir.exists()) {
                    widgetsDir.mkdir()
                }

                val file = File(widgetsDir, fileKey)
                // Creates an empty file only when none exists and leaves an existing file
                // untouched.
                file.createNewFile()
                return file
            }
        }
    internal abstract val widgetDestination: WidgetDestination
    open val innerPadding: Dp = 12.dp

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Both are set up before provideContent because the composition below calls
        // WidgetsCacheStore.getInstance() and collects AppWideWidgetStateReactive.userState.
        WidgetsCacheStore.install(context)
        AppWideWidgetStateReactive.init()
        traceLog {
            "<${id}> main on ${Thread.currentThread()}"
        }
        // The app-specific context goes only to GlanceView, while the widget manager and
        // invalidation calls keep the original context.
        val appContext = context.appSpecific
        withContext(Dispatchers.Main) {
            provideContent {
                val widgetContent = LocalState.current as WidgetContent<Content>
                // Runs on every recomposition, so the failed-widget record is refreshed each time
                // the state changes.
                checkFailedWidget(context, id, widgetContent)
                contentLog {
                    "provideGlance > $widgetContent"
                }
                // Collecting as state makes a change of user trigger a recomposition of the
                // container.
                val userState = AppWideWidgetStateReactive.userState.collectAsState()

                // An empty size from WidgetSizesReactive is replaced by a size derived from the
                // cell counts.
                val size =
                    resolveWidgetSize(
                        id, size = WidgetSizesReactive.sizeOf(id).collectAsState().value
                    )

                traceLog {
                    "<${id}> state collecting: size=$size, user=${userState.value}"
                }
                WidgetContainer(
                    id = id,
                    padding = innerPadding,
                    destination = widgetDestination,
                    userState = userState.value,
                    size = size
                ) {
                    traceLog {
                        "<$id> providing Glance recompose inside $size for $widgetContent"
                    }
                    // Missing content still produces a visible widget: invalidateFailed requests a
                    // later reload, and NoData draws the failed placeholder.
                    if (widgetContent.content == null) {
                        traceLog { "<$id> mark as failed as no data" }
                        // widget should appear
                        // invalidate and get content later
                        invalidateFailed(context, id)
                        NoData(this@BaseNumiaWidget, id, size, isFailed = true)

                    } else {
                        // Successful content resets this widget's invalidation attempt count to
                        // zero, keyed by its integer appWidgetId.
                        WidgetsCacheStore.getInstance()
                            .setInvalidationAttempts(GlanceAppWidgetManager(context).getAppWidgetId(id), 0)
                        traceLog {
                            "<$id> providing Glance recompose inside actual view $size for $widgetContent"
                        }
                        contentLog {
                            "<${this@BaseNumiaWidget.javaClass}> provideGlance-recomposition > $widgetContent"
                        }
                        GlanceView(id, appContext, widgetContent.content, size)
                    }
                }
            }
        }
    }

    /**
     * Called from inside composition, so a widget whose content stays null registers itself and
     * schedules the worker again on each recomposition.
     */
    fun checkFailedWidget(
        context: Context,
        id: GlanceId,
        widgetContent: WidgetContent<Content>
    ) {
        GlanceAppWidgetManager(context).getAppWidgetId(id)
            .takeIf {
                // A widget is registered as failed and the recovery worker scheduled only when
                // content is null and a user is signed in; otherwise the record is removed.
                widgetContent.content == null && AppSettings.instance.getUserServerId() > 0
            }?.let {
                WidgetsCacheStore.getInstance().registerFailedWidget(
                    WidgetsCacheStore.FailedWidget(
                        it,
                        this@BaseNumiaWidget.javaClass.name
                    )
                )
                WidgetContentRecoveryWorker.scheduleWorker(context)
            }
            ?: WidgetsCacheStore.getInstance().unregisterFailedWidget(GlanceAppWidgetManager(context).getAppWidgetId(id))
    }

    @Composable
    private fun resolveWidgetSize(
        id: GlanceId,
        size: DpSize
    ): DpSize {
        // The fallback size is stored under this id, so later lookups of the same id no longer
        // return an empty size.
        return if (size.isEmpty) {
            val size = DpSize.createOfCells(rowsCells, columnsCells)
            WidgetSizesReactive.set(id, size)
            size
        } else {
            size
        }
    }

    suspend fun <W : BaseNumiaWidgetReceiver> generatePreview(context: Context, receiverClass: Class<W>) {
        // setWidgetPreview exists only from API 35, so earlier versions skip preview generation
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return
        val content = contentLoader.getCachedContent(context)
        previewLog {
            "generate preview for ${this@BaseNumiaWidget} of $receiverClass with content=$content"
        }
        // No preview can be built without cached content, because nothing is loaded here.
        if (content == null) {
            previewLog {
                "preview impossible as no cached content"
            }
            return
        }

        try {
            // compose(context) runs this widget's composition to produce the RemoteViews that are
            // registered as the receiver's preview.
            AppWidgetManager.getInstance(context).setWidgetPreview(
                ComponentName(context, receiverClass),
                // home screen category
                1,
                compose(context)
            )
        } catch (t: Throwable) {
            // Failures are wrapped and logged instead of rethrown, and runCatching keeps an error
            // inside the logger from escaping either.
            WidgetException(cause = t).run {
                runCatching {
                    ErrorLogger.log(
                        Timber.Forest,
                        "generate preview for ${receiverClass.name}",
                        this
                    )
                }
            }
        }
    }
}
