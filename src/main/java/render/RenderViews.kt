package render

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.io.File

/*
 * Stand-ins for the expert search animation's two renderers, whose code is not in the tree: they
 * draw nothing of their own, keep what they are given, and report their first frame once laid out
 * (and again on refresh, until rendering is stopped), so the compat view takes its placeholder
 * picture away as it does for a real renderer.
 */
abstract class StandInRenderView(context: Context, attrs: AttributeSet?) : View(context, attrs), RenderHost {
    override var onRenderCallback: RenderHost.RenderCallback? = null
    override var platform: String = "android"
    override var previewDirectory: File = context.cacheDir
    private var rendering = true
    private var rendered = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (rendering && !rendered) {
            rendered = true
            onRenderCallback?.onRenderFinished()
        }
    }

    override fun stopRendering() {
        rendering = false
    }

    override fun refresh() {
        rendering = true
        rendered = false
        requestLayout()
    }
}

/** The renderer for devices that offer a system WebView. */
class ModernRenderView(context: Context, attrs: AttributeSet?) : StandInRenderView(context, attrs)

/** The renderer for the other devices. */
class LegacyRenderView(context: Context, attrs: AttributeSet?) : StandInRenderView(context, attrs)
