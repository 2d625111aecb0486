package com.tellenex.numerology2.widgets.theme

import androidx.compose.ui.unit.dp

/**
 * Widget content margins.
 */
object MarginDefaults {
    val Small = 5.dp
    val Content = 12.dp
    /**
     * Medium is the same value as Content, so changing Content moves both.
     */
    val Medium = Content
    val Large = 24.dp
}
