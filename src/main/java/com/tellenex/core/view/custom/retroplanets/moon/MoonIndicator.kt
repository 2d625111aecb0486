package com.tellenex.core.view.custom.retroplanets.moon

import android.view.View

/** A view that shows the moon in a phase: how much is lit, waxing or waning, and how it is shown. */
interface MoonIndicator {
    /** Lit part, 0 to 100. */
    var percent: Int
    var isGrowing: Boolean
    var platform: String
    var day: Int
    var noStars: Boolean
    var opaqueBackground: Boolean
    var onRenderCallback: RenderCallback?

    /** Loads the moon's picture; until then only its outline and shadow are drawn. */
    fun loadBitmap()

    /** Lets go of what the view holds while shown. */
    fun onRelease()

    fun setOnTapCallback(action: View.OnClickListener)
}

/** Told when a moon view has been set up. */
interface RenderCallback {
    fun onViewInflateFinished()
}
