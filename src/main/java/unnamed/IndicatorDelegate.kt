package unnamed

import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view property that redraws its owner when it changes: the progress of a [ProgressPillView]
 * (0 to 1, from 0), or whether a scroll view may scroll (from true).
 */
class IndicatorDelegate<T> private constructor(
    private val owner: View,
    @JvmField var value: Any?,
) : ReadWriteProperty<Any?, T> {

    constructor(owner: ProgressPillView) : this(owner, 0.0f)

    constructor(owner: NestedScrollView) : this(owner, true)

    /** The calendar tabs' indicator position: 1 under the first (month) tab, 0 under the second. */
    constructor(owner: com.tellenex.core.view.custom.calendarview.customization.CalendarTabsView) : this(owner, 0.0f)

    /** A drawing property of [owner] starting at [initial]; a change lays the owner out again, as its geometry follows it. */
    constructor(initial: T, owner: View, @Suppress("UNUSED_PARAMETER") index: Int) : this(owner, initial) {
        relayout = true
    }

    private var relayout = false

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property, value)

    fun setValue(property: KProperty<*>, newValue: Any?) {
        val old = value
        value = newValue
        if (old == newValue) return
        val view = owner
        if (view is ProgressPillView) {
            // The filled part is the progress share of the track's width.
            val progress = (newValue as Number).toFloat()
            view.progressRect.set(0.0f, 0.0f, view.bounds.width() * progress, view.bounds.height())
        }
        if (view is com.tellenex.core.view.custom.calendarview.customization.CalendarTabsView) {
            // Half the width, sliding from the second tab (0) to the first (1), at the bottom.
            val position = (newValue as Number).toFloat()
            val half = view.width / 2f
            val left = (1f - position) * half
            view.indicatorRect.set(left, view.height - view.indicatorHeight, left + half, view.height.toFloat())
        }
        if (relayout) view.requestLayout()
        view.invalidate()
    }
}
