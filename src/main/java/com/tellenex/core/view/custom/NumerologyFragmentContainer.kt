/*
 * Hosts a screen in a ConstraintLayout that is inflated in init with a toolbar, a close cross, a
 * scroll view, a fragment stub and a progress bar. addView sorts incoming children in this order.
 * A toolbar first has DimensionExt.removeViewById called for its id once one has been seen; it is
 * then appended, or, when hasFragmentStub is set, dropped while the stub is made visible. Reserved
 * ids and the space background attach directly. A fixed-content view goes to the end after the
 * same removal call for its id. All other children go into the stub. Callers set title,
 * hasSpaceBackground, backgroundDrawable and rotateAnimation, then call updateSpaceBackground to
 * apply them.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenex.core.R
import com.tellenex.core.databinding.ViewNumiaFragmentContainerBinding
import com.tellenex.core.ext.DimensionExt
import unnamed.ViewClicks
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView
import unnamed.ToolbarNotchLayout

class NumerologyFragmentContainer constructor(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    private val toolbar: ToolbarNotchLayout? get() = findViewById(R.id.nfc_toolbar)

    private val reservedChildIds: Array<Int> =
        arrayOf(
            R.id.nfc_toolbar,
            R.id.nfc_closeCross,
            R.id.nfc_contentScroll,
            R.id.nfc_fragment_stub,
            R.id.nfc_progressBar
        )
    /**
     * The toolbar case is tested before the reserved-id check, so its listing in reservedChildIds
     * never decides where it goes.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.nfc_toolbar) {
            if (toolbarAdded) {
                DimensionExt.removeViewById(this, R.id.nfc_toolbar)
            }
            val childCount = childCount
            // If a toolbar arrives while inflating in init, hasFragmentStub is still false, so
            // binding, which is not yet assigned, is not touched.
            if (hasFragmentStub) {
                ViewClicks.setVisible(binding.fragmentStub, true)
            } else {
                super.addView(child, childCount, params)
            }
            // This is set even when the child was not attached, so the next toolbar still triggers
            // the removal above.
            this.toolbarAdded = true
            return
        }
        if (child?.id in reservedChildIds || child == spaceBackgroundView) {
            super.addView(child, index, params)
        } else if (child?.id == R.id.nfc_fixed_content) {
            DimensionExt.removeViewById(this, R.id.nfc_fixed_content)
            // Appended at childCount, so it comes after every existing child.
            super.addView(child, childCount, params)
        } else {
            clientContentRootView?.addView(child, index, params)
        }
    }

    /**
     * Declared above init, like reservedChildIds and spaceBackgroundView, so all three are
     * initialised before inflation calls addView.
     */
    private var toolbarAdded: Boolean = false

    val clientContentRootView: ViewGroup?
        get() = findViewById(R.id.nfc_fragment_stub)

    fun getScrollView(): OverscrollNestedScrollView = binding.contentScroll

    /**
     * These flags are only read at the moment of use: hasFragmentStub when a toolbar is added, and
     * hasSpaceBackground in updateSpaceBackground. Set them before those calls.
     */
    var hasFragmentStub: Boolean = false
    var hasSpaceBackground: Boolean = false
    // Its setter would clash with View.setBackgroundDrawable on the JVM.
    @set:JvmName("setSpaceBackgroundDrawable")
    var backgroundDrawable: Drawable? = null
    private var spaceBackgroundView: SpaceBackgroundView? = null
    /**
     * Applied to the toolbar by updateSpaceBackground. setToolbarTitle and
     * setToolbarTitleAndAction leave this field unchanged, so a later updateSpaceBackground puts
     * this value back.
     */
    var title : String = ""
    var rotateAnimation: Boolean = true

    private val binding: ViewNumiaFragmentContainerBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_numia_fragment_container, this)
        this.binding = ViewNumiaFragmentContainerBinding.bind(this)
        ViewClicks.applyStyledAttributes(this, attrs, R.styleable.NumerologyFragmentContainer, 0) { }
    }


    /**
     * Refreshes the toolbar title even when no background is wanted. spaceBackgroundView is set
     * before addView, so the override attaches the new view at index 0, beneath the other
     * children.
     */
    fun updateSpaceBackground() {
        toolbar?.setToolbarTitle(title)
        if (hasSpaceBackground) {
            SpaceBackgroundView(context, null).also {
                it.id = generateViewId()
                val params =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                backgroundDrawable?.let { background ->
                    it.setSpaceImage(
                        background
                    )
                }
                it.setWithRotateAnimation(rotateAnimation)
                spaceBackgroundView = it
                addView(it, 0, params)

            }
        }
    }

    fun setToolbarTitleFromResource(@StringRes resourceRef: Int, onClick: () -> Unit) {
        setToolbarTitleAndAction(context.resources.getString(resourceRef), onClick)
    }

    fun setToolbarTitleAndAction(title: String, onClick: () -> Unit) {
        val clickHandler = View.OnClickListener {
            onClick.invoke()
        }

        toolbar?.let {
            it.setToolbarTitle(title)
            ViewClicks.setOnBackClick(it, clickHandler)
        }
    }

    /**
     * Exactly one of the progress bar and the scroll view is visible; GONE also frees the hidden
     * view's layout space.
     */
    fun setLoadingState(showProgress: Boolean) {
        if (showProgress.not()) {
            binding.progressBar.visibility = GONE
            binding.contentScroll.visibility = VISIBLE
        } else {
            binding.progressBar.visibility = VISIBLE
            binding.contentScroll.visibility = GONE
        }
    }

    fun setCloseAction(action: () -> Unit) {
        ViewClicks.setOnClick(findViewById<View>(R.id.nfc_closeCross), View.OnClickListener {
            action.invoke()
        })
    }

    fun setToolbarTitle(title : String) {
        toolbar?.setToolbarTitle(title)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
