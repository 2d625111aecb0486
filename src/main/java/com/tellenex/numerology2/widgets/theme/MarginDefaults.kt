/*
 * Fixed dp margins for widget content; Medium is the same value as content.
 */
package com.tellenex.numerology2.widgets.theme

import androidx.compose.ui.unit.dp

/**
 * Widget content margins.
 */
object MarginDefaults {
    val small = 5.dp
    val content = 12.dp
    val Medium = content
    val Large = 24.dp
}
