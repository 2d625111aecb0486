/*
 * Base item holding the click action that renderers attach to each button.
 */
package com.tellenex.numerology2.ui.fragment.billing.buttons

open class ButtonItem(
    val onClick: () -> Unit
)
