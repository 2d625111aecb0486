/*
 * Wraps dialog content in a ConstraintLayout whose own layout, inflated in init, supplies a close
 * cross, a scroll view and a fragment stub. The addView override sorts every incoming child. Views
 * with a reserved id, and the current space background, are attached directly. A fixed-content
 * view is attached directly after DimensionExt.removeViewById is called for that id. Every other
 * child goes into the fragment stub. Callers can then add a space background behind the other
 * children and set the close action.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewNumiaDialogContainerBinding
import com.tellenex.core.ext.DimensionExt
import unnamed.ViewClicks
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView

class NumerologyDialogContainer constructor(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    /**
     * Read only by addSpaceBackground; when it is non-null, a blurred copy of it becomes the
     * background image.
     */
    private var backgroundDrawable: Drawable? = null

    private val binding: ViewNumiaDialogContainerBinding

    private var spaceBackgroundView: SpaceBackgroundView? = null

    private var addAtStart: Boolean = false

    /**
     * This array is declared above init because inflating in init already calls addView, which
     * reads it, so it must be initialised first.
     */
    private val reservedChildIds =
        arrayOf(
            R.id.ndc_closeCross,
            R.id.ndc_contentScroll,
            R.id.ndc_fragment_stub,
        )

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) =
        if (child?.id in reservedChildIds || child == spaceBackgroundView) {
            super.addView(child, index, params)
        } else if (child?.id == R.id.ndc_fixed_content) {
            // With addAtStart false, the new fixed-content view is appended after every existing
            // child.
            DimensionExt.removeViewById(this, R.id.ndc_fixed_content)
            super.addView(child, if (addAtStart) 0 else childCount, params)
        } else {
            // Everything else becomes client content, and if the stub is not found the child is
            // not attached anywhere. Unit is needed because the safe call yields Unit?, while the
            // expression body must return Unit.
            clientContentRootView?.addView(child, index, params)
            Unit
        }

    fun getScrollView(): OverscrollNestedScrollView = binding.contentScroll

    private val clientContentRootView: ViewGroup?
        get() = findViewById(R.id.ndc_fragment_stub)

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_numia_dialog_container, this)
        this.binding = ViewNumiaDialogContainerBinding.bind(this)
        ViewClicks.applyStyledAttributes(this, attrs, R.styleable.NumerologyDialogContainer, 0) { }
    }

    /**
     * The view is stored in spaceBackgroundView before addView, so the override attaches it at
     * index 0 instead of routing it into the stub. Each call adds another background view, and
     * only the newest is remembered.
     */
    fun addSpaceBackground() {
        SpaceBackgroundView(context, null).also {
            it.id = generateViewId()
            val params =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            it.setWithRotateAnimation(false)
            it.scaleX = 1.5f
            it.scaleY = 1.5f
            // With a drawable, the view keeps its normal scale. The mutable ARGB_8888 copy is what
            // gets blurred with a 26dp radius, so any bitmap that toBitmap returns from the
            // drawable itself is left untouched.
            backgroundDrawable?.let { background ->
                it.setWithRotateAnimation(false)
                it.scaleX = 1.0f
                it.scaleY = 1.0f
                val bitmap = background.toBitmap()
                val outputBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                DimensionExt.blurBitmap(
                    radius = DimensionExt.dpToPx(26),
                    context = context,
                    bitmap = outputBitmap
                )
                it.setSpaceImage(
                    outputBitmap
                )
            }
            spaceBackgroundView = it
            addView(it, 0, params)

        }
    }

    fun setCloseAction(action: () -> Unit) {
        ViewClicks.setOnClick(findViewById<View>(R.id.ndc_closeCross), View.OnClickListener {
            action.invoke()
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
