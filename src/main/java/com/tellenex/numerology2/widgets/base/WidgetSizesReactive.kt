/*
 * Keeps an in-memory StateFlow of each widget's size in dp, keyed by GlanceId. The first get, set
 * or sizeOf for an id creates its flow, seeded from the size cached in WidgetsCacheStore. After
 * that, set overwrites the value and collectors of sizeOf see the change.
 */
package com.tellenex.numerology2.widgets.base

import com.tellenex.numerology2.widgets.components.traceLog
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.compose.ui.unit.DpSize
import kotlin.Pair

/** Keeps one size flow per widget, seeded from the cached widget size on first access. */
object WidgetSizesReactive {

    private val sizes = mutableMapOf<GlanceId, MutableStateFlow<DpSize>>()

    private fun createdSizeFlowMessage(
        widgetId: GlanceId,
        size: Pair<*, *>,
        flow: MutableStateFlow<DpSize>
    ): String = "created size flow for $widgetId > $size : $flow"

    private fun setSizeFlowMessage(
        widgetId: GlanceId,
        size: DpSize,
        flow: MutableStateFlow<DpSize>
    ): String = "set size flow for $widgetId > $size : $flow"

    /**
     * getOrPut runs this block only when the id has no flow yet, so the cache is read once per id;
     * a cached pair of 110 and 40 becomes DpSize(110.dp, 40.dp).
     */
    private fun getOrCreateFlow(widgetId: GlanceId) = sizes.getOrPut(widgetId) {
        val size = WidgetsCacheStore.getInstance().getSize(widgetId)
        val f = MutableStateFlow(DpSize(size.first.dp, size.second.dp)).also {
            traceLog {
                createdSizeFlowMessage(
                    widgetId = widgetId,
                    size = size,
                    flow = it
                )
            }
        }
        f
    }

    fun get(widgetId: GlanceId): DpSize {
        val flow = getOrCreateFlow(widgetId)
        return flow.value
    }

    operator fun set(widgetId: GlanceId, `val`: DpSize) {
        val flow = getOrCreateFlow(widgetId)
        traceLog {
            setSizeFlowMessage(
                widgetId = widgetId,
                size = `val`,
                flow = flow
            )
        }
        // StateFlow ignores an assignment equal to its current value, so a repeated size gives
        // collectors no new emission.
        flow.value = `val`
    }

    /**
     * Returns the same flow that set writes to, typed as StateFlow so callers see a read-only
     * type.
     */
    fun sizeOf(widgetId: GlanceId): StateFlow<DpSize> = getOrCreateFlow(widgetId)
}
