package com.tellenex.numerology2.widgets.components

import android.annotation.SuppressLint
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId

/**
 * Is it a fake widget id?
 */
@get:SuppressLint("RestrictedApi")
val GlanceId.isFake: Boolean get() = (this as? AppWidgetId)?.appWidgetId?.let { it < 0 } ?: false
