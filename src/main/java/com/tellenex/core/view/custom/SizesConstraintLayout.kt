/*
 * Lets XML name a SizeCorrectionStrategy class, which is instantiated once by reflection and then
 * given every child right after it is added. SameHeightStrategy keeps a reference to this layout
 * and, once a child has been measured, raises all children to the tallest height seen so far.
 * NoOpSizeStrategy does nothing.
 */
package com.tellenex.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.tellenex.core.R

open class SizesConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val sizeStrategy: SizeCorrectionStrategy

    init {

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SizesConstraintLayout, 0, 0
        )

        // The strategy is instantiated from the class name given in XML; any failure falls back to no-op.
        sizeStrategy = typedArray.getString(R.styleable.SizesConstraintLayout_ctrt_size_strategy).let {
            if (it.isNullOrEmpty()) return@let NoOpSizeStrategy()
            runCatching {
                // The named class needs a public no-argument constructor and must implement
                // SizeCorrectionStrategy; the new strategy gets this layout as its container.
                val strategyClass = Class.forName(it, false, context.classLoader)
                return@runCatching (strategyClass.getConstructor().newInstance() as SizeCorrectionStrategy).also { strategy ->
                    strategy.setParentContainer(this@SizesConstraintLayout)
                }
            }.getOrDefault(NoOpSizeStrategy())
        }

        typedArray.recycle()

    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        sizeStrategy.applyRules(child)
    }

    @Keep
    class SameHeightStrategy : SizeCorrectionStrategy {

        private var maxHeight = 0
        private var parentContainer: ViewGroup? = null

        override fun applyRules(newChild: View) {
            // Posted so that measuredHeight is read on a later UI-thread turn, not at add time
            // before the child has been measured.
            newChild.post {
                val measuredHeight = newChild.measuredHeight
                // Heights only grow: children 40 and 60 px tall all become 60, and a later 50 px
                // child changes nothing and keeps its own height.
                if (measuredHeight > maxHeight) {

                    maxHeight = measuredHeight

                    getParentContainer()?.let {
                        for (view in it.children) {
                            val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: continue
                            params.height = maxHeight
                            view.layoutParams = params
                        }
                    }

                }
            }
        }

        fun getParentContainer(): ViewGroup? = parentContainer

        override fun setParentContainer(parentContainer: ViewGroup?) {
            this.parentContainer = parentContainer
        }
    }

    class NoOpSizeStrategy : SizeCorrectionStrategy {
        override fun applyRules(newChild: View) {}

        override fun setParentContainer(parentContainer: ViewGroup?) {}
    }

    interface SizeCorrectionStrategy {
        fun applyRules(newChild: View)

        fun setParentContainer(parentContainer: ViewGroup?)
    }
}
