package unnamed

import android.view.View

/**
 * The widget-pin button the dashboard calendar screens (lucky days, lunar calendar) add to their
 * toolbar: its generated view id, so the screen can hide it on resume once such a widget is placed.
 */
object GlobalModel {
    var addWidgetViewId: Int = View.NO_ID
}
