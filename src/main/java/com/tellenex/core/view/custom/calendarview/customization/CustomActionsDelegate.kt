package com.tellenex.core.view.custom.calendarview.customization

import android.view.View
import kotlin.reflect.KProperty

/** Whether [view]'s own actions (its step buttons) are on; starts at [initial]. */
class CustomActionsDelegate(initial: Boolean, private val view: View) {
    private var enabled = initial

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = enabled

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        enabled = value
    }
}
