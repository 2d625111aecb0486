package com.tellenex.numerology2.ui.fragment.billing.buttons

/**
 * Кнопка оплаты через СБП
 */
class SbpButton(
    onClick: () -> Unit
) : ButtonItem(onClick)
