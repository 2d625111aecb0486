package render

import android.view.LayoutInflater
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewRetroPlanetPlaceholderBinding
import com.tellenex.core.view.custom.experts.ExpertSearchViewCompat

/**
 * The compat view's own render callback: once its renderer has drawn, the waiting picture is no
 * longer wanted (the retry is cancelled, and a picture already shown is taken away).
 */
class DefaultRenderCallback(private val view: ExpertSearchViewCompat) : RenderHost.RenderCallback {
    override fun onRenderFinished() {
        view.handler.removeCallbacks(view.layout)
        view.binding?.let {
            view.removeView(it.root)
            view.binding = null
        }
    }
}

/** A caller's render callback on the compat view: the view's own step runs first, then the caller's. */
class ForwardingRenderCallback(
    private val view: ExpertSearchViewCompat,
    private val callback: RenderHost.RenderCallback
) : RenderHost.RenderCallback {
    override fun onRenderFinished() {
        view.renderCallback.onRenderFinished()
        callback.onRenderFinished()
    }
}

/**
 * Kind 0: posted 1.6 s after the compat view chose the modern renderer. A renderer that has not
 * drawn by then gets the placeholder picture laid over it, until it reports that it has drawn.
 */
class LayoutRetryRunnable(private val view: ExpertSearchViewCompat, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 0) throw IllegalArgumentException("No layout retry of kind $kind")
        if (view.binding != null) return
        val root = LayoutInflater.from(view.context).inflate(R.layout.view_retro_planet_placeholder, view, false)
        // Added last, so it lies above the renderer.
        view.addView(root)
        view.binding = ViewRetroPlanetPlaceholderBinding.bind(root)
    }
}
