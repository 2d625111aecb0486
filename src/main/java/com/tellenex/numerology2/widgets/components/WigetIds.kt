package com.tellenex.numerology2.widgets.components

import android.annotation.SuppressLint
import androidx.glance.GlanceId as k
import androidx.glance.appwidget.AppWidgetId as d_2

/**
 * Is it a fake widget id?
 */
@get:SuppressLint("RestrictedApi")
val k.isFake: Boolean get() = (this as? d_2)?.appWidgetId?.let { it < 0 } ?: false
