/*
 * Hosts one render view behind its other children and forwards every RenderHost member to it. When
 * RenderHost.RenderFlags.isSystemSupported is true, it builds a ModernRenderView and posts a
 * LayoutRetryRunnable 1600 ms later on the main looper. Otherwise it builds a LegacyRenderView and
 * drops any dimension ratio from its own ConstraintLayout params. A callback set from outside
 * reaches the render view wrapped in ForwardingRenderCallback, and a null callback restores
 * DefaultRenderCallback.
 */
package com.tellenex.core.view.custom.experts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.tellenex.core.databinding.ViewRetroPlanetPlaceholderBinding
import render.DefaultRenderCallback
import render.ForwardingRenderCallback
import render.LayoutRetryRunnable
import render.LegacyRenderView
import render.ModernRenderView
import render.RenderHost
import java.io.File

class ExpertSearchViewCompat(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet),
    RenderHost {

    /**
     * Declared above renderView, whose initializer uses both this and layout; property
     * initializers run in declaration order.
     */
    internal val handler = Handler(Looper.getMainLooper())

    internal val layout = LayoutRetryRunnable(this, INITIAL_FLAG)

    private val renderView: RenderHost =
        if (RenderHost.RenderFlags.isSystemSupported) {
            // Scheduled during construction, before the view is attached to a window.
            handler.postDelayed(layout, 1600)
            ModernRenderView(context, attributeSet)
        } else {
            LegacyRenderView(context, attributeSet)
        }

    internal val renderCallback = DefaultRenderCallback(this)

    internal var binding: ViewRetroPlanetPlaceholderBinding? = null

    companion object {
        private const val INITIAL_FLAG = 0
    }

    override fun stopRendering() = renderView.stopRendering()
    override fun refresh() = renderView.refresh()

    override var onRenderCallback: RenderHost.RenderCallback?
        get() = renderView.onRenderCallback
        set(value) {
            // The getter returns the wrapper or the default held by the render view, not the
            // object passed in here.
            renderView.onRenderCallback =
                if (value === null) renderCallback else ForwardingRenderCallback(
                    this,
                    value
                )
        }

    override var platform: String
        get() = renderView.platform
        set(value) {
            renderView.platform = value
        }

    override var previewDirectory: File
        get() = renderView.previewDirectory
        set(value) {
            renderView.previewDirectory = value
        }

    init {
        // Index 0 places the render view behind other children. When this view has no layout
        // params yet, it is MATCH_PARENT in both dimensions.
        addView(renderView as View, 0, layoutParams ?: LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        renderView.onRenderCallback = renderCallback

        // Adjust the layout params once this view has been laid out
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    l: Int,
                    t: Int,
                    r: Int,
                    b: Int,
                    oldL: Int,
                    oldT: Int,
                    oldR: Int,
                    oldB: Int
                ) {
                    // Removed first so that this change runs only once.
                    view.removeOnLayoutChangeListener(this)
                    if (!RenderHost.RenderFlags.isSystemSupported) {
                        // The parent must supply ConstraintLayout.LayoutParams; any other type
                        // fails this cast.
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.dimensionRatio = null
                        layoutParams = params
                    }
                }
            })
        } else if (!RenderHost.RenderFlags.isSystemSupported) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = null
            layoutParams = params
        }
    }
}
