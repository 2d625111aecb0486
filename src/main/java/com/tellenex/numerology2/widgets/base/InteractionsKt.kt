/*
 * Builds Glance click actions that open MainActivity, either plainly or with a WidgetDestination
 * passed under the WIDGET_DESTINATION parameter.
 */
package com.tellenex.numerology2.widgets.base

import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import com.tellenex.numerology2.ui.activity.MainActivity

const val WIDGET_EXTRA_DESTINATION = "WIDGET_DESTINATION"
val startMainActivityAction = actionStartActivity<MainActivity>()

/**
 * Named by the public constant, so code outside this file can read the parameter by that name.
 */
private val destinationKey = ActionParameters.Key<WidgetDestination>(WIDGET_EXTRA_DESTINATION)
fun openAppScreenAction(destination: WidgetDestination) = actionStartActivity<MainActivity>(
    parameters = actionParametersOf(destinationKey to destination)
)
