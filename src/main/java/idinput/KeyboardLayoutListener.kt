package idinput

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import holders.KeyboardHeightHolder

/**
 * Watches the keyboard's height (the part of the window the visible frame leaves out at the
 * bottom); when it grows, asks the window to keep [view] on screen above it.
 */
class KeyboardLayoutListener(
    private val lastHeight: KeyboardHeightHolder,
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val root = view.rootView
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val height = (root.height - frame.bottom).coerceAtLeast(0)
        if (height == lastHeight.height) return
        val grew = height > lastHeight.height
        lastHeight.height = height
        if (grew) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height))
    }
}
