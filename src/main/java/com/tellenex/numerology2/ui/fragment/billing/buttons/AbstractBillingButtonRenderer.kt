package com.tellenex.numerology2.ui.fragment.billing.buttons

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.tellenex.core.ext.setOnSafeClickListener

abstract class AbstractBillingButtonRenderer {

    private var enabled = true

    abstract val buttonOptions: List<ButtonItem>

    /**
     * Создает View, LayoutParams и добавляет их в container напрямую.
     * index = порядковый номер кнопки. После каждой кнопки (кроме последней) создается разделитель
     */
    fun inflate(container: LinearLayout) {
        buttonOptions.forEachIndexed { index, buttonItem ->
            val viewParams = createButton(container.context, buttonItem)
            // A null from createButton skips only that button; the separator after it is still
            // added when it isn't the last item.
            viewParams?.run {
                val (view, layoutParams) = this
                view.setOnSafeClickListener {
                    // The flag is read when the click happens, not at inflate time, so disable()
                    // also blocks buttons already added to the container.
                    if (enabled) {
                        buttonItem.onClick.invoke()
                    }
                }
                container.addView(view, layoutParams)
            }
            // No separator follows the last item, so three buttons get at most two separators.
            if (index < buttonOptions.size - 1) {
                createSeparator(index)?.run {
                    val (view, layoutParams) = this
                    container.addView(view, layoutParams)
                }
            }
        }
    }

    /**
     * Создает view и его parameters
     */
    abstract fun createButton(
        context: Context,
        buttonItem: ButtonItem
    ): Pair<View, LinearLayout.LayoutParams>?

    /**
     * Создает разделитель между кнопками, который добавить засчет свойств LayoutParams.
     * Например, marginVertical
     */
    abstract fun createSeparator(index: Int): Pair<View, LinearLayout.LayoutParams>?

    open fun start() {
    }

    open fun stop() {
    }

    fun disable() {
        enabled = false
    }

    fun enable() {
        enabled = true
    }

}
