package render

import java.io.File
import unnamed.PlatformFlags

/** A view that renders the expert search animation: the compat view and the two renderers it chooses from. */
interface RenderHost {
    var onRenderCallback: RenderCallback?

    /** The platform the animation is drawn for. */
    var platform: String

    /** Where the animation's preview files are kept. */
    var previewDirectory: File

    fun stopRendering()

    fun refresh()

    /** Told when a renderer has drawn its first frame. */
    interface RenderCallback {
        fun onRenderFinished()
    }

    object RenderFlags {
        /** Whether the device offers what the modern renderer draws with (a system WebView). */
        val isSystemSupported: Boolean
            get() = PlatformFlags.webViewAvailable
    }
}
