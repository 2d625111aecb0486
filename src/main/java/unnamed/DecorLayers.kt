package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * The window's layers around the content: the decor, the group two levels above the content, and
 * the content. The app draws behind the transparent system bars, so before each frame
 * [LayersUpdate] keeps the two inner layers from clipping to their padding.
 */
class DecorLayers(val decor: ViewGroup, val outer: ViewGroup, val content: ViewGroup)

/** Before each frame: the layers' update (kind 18, the only one). */
class LayersUpdate(val layers: DecorLayers, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        if (layers.outer.clipToPadding) layers.outer.clipToPadding = false
        if (layers.content.clipToPadding) layers.content.clipToPadding = false
        return true
    }
}

class LayersPreDrawListener(val layers: DecorLayers, val update: () -> Boolean) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean = update()
}

/** When the decor leaves the window: its pre-draw listener goes (kind 27, the only one). */
class LayersDetach(val layers: DecorLayers, val listener: ViewTreeObserver.OnPreDrawListener, val kind: Int) : () -> Unit {
    override fun invoke() {
        val observer = layers.decor.viewTreeObserver
        if (observer.isAlive) observer.removeOnPreDrawListener(listener)
    }
}

/** When the decor leaves the window (kind 11, the only one): the 3D model assets no longer read from that activity. */
class DetachAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        ModelAssets.setCurrentActivity(null)
    }
}

/** Runs [action] once the view is detached from its window. */
class DetachListener(val action: () -> Unit, val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        action()
    }
}
