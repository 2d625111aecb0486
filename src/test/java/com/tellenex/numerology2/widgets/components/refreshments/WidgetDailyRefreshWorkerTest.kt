/*
 * Runs WidgetDailyRefreshWorker under the WorkManager test setup, using a minimal Glance widget
 * and receiver. The first test installs the refresh twice for one widget class and inspects the
 * one unique periodic job this leaves. The second test runs the worker directly: with a widget
 * class name in its input it succeeds, and without one it fails.
 */
package com.tellenex.numerology2.widgets.components.refreshments

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.provideContent
import androidx.glance.text.Text
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The daily widget refresh: one daily job per widget class, first run at the next start of a day,
 * and a run redraws that class's widgets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetDailyRefreshWorkerTest {

    /**
     * A widget that draws a single Text, so the worker has a real GlanceAppWidget class to redraw.
     */
    class PlainWidget : GlanceAppWidget() {
        override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent { Text("x") }
    }

    class PlainReceiver : GlanceAppWidgetReceiver() {
        override val glanceAppWidget = PlainWidget()
    }

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * WorkManager.getInstance and the install call only work once the test WorkManager is in
     * place.
     */
    @Before
    fun workManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    @Test
    fun installedOncePerWidgetClassFromTheNextDay() {
        val before = System.currentTimeMillis()
        WidgetDailyRefreshWorker.installDailyWidgetsRefresh(PlainReceiver(), context, PlainWidget::class.java.name)
        // The second call uses the same class name, so it lands on the same unique work name, and
        // the job list holds one entry.
        WidgetDailyRefreshWorker.installDailyWidgetsRefresh(PlainReceiver(), context, PlainWidget::class.java.name)

        val works = WorkManager.getInstance(context).getWorkInfosForUniqueWork("NUMIA_WIDGET_DAILY_" + PlainWidget::class.java.name).get()
        assertEquals(1, works.size)
        val work = works.single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(TimeUnit.DAYS.toMillis(1), work.periodicityInfo!!.repeatIntervalMillis)
        // the first run falls on a start of a day (UTC)
        val fromMidnight = (before + work.initialDelayMillis) % TimeUnit.DAYS.toMillis(1)
        // A time just after midnight passes through the first term and one just before the next
        // midnight through the second: 86 370 000 gives 86 400 000 − 86 370 000 = 30 000, which is
        // under one minute.
        assertTrue(minOf(fromMidnight, TimeUnit.DAYS.toMillis(1) - fromMidnight) < TimeUnit.MINUTES.toMillis(1))
    }

    @Test
    fun aRunRedrawsTheWidgetClassAndNeedsOne() = runBlocking {
        val named = TestListenableWorkerBuilder<WidgetDailyRefreshWorker>(context)
            .setInputData(workDataOf(WidgetDailyRefreshWorker.KEY_WIDGET_CLASS to PlainWidget::class.java.name))
            .build()
        // A worker built with no input data, so KEY_WIDGET_CLASS is absent.
        val unnamed = TestListenableWorkerBuilder<WidgetDailyRefreshWorker>(context).build()

        assertEquals(ListenableWorker.Result.success(), named.doWork())
        assertEquals(ListenableWorker.Result.failure(), unnamed.doWork())
    }
}
