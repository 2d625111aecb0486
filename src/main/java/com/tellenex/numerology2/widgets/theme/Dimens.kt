/*
 * Dp and DpSize helpers for widget layout: pixel conversion, sizes built from launcher cells,
 * orientation and size extremes.
 */
package com.tellenex.numerology2.widgets.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import com.tellenex.core.ext.toPixels

/**
 * The converted value is truncated toward zero, so 2.7 pixels become 2.
 */
val Dp.pixels: Int get() = value.toPixels().toInt()

// Size of a widget spanning [vertical] x [horizontal] launcher cells
fun DpSize.Companion.createOfCells(vertical: Int, horizontal: Int): DpSize =
    DpSize((horizontal * 73 - 16).dp, (vertical * 118 - 16).dp)

/**
 * A square size counts as not horizontal.
 */
val DpSize.horizontal: Boolean
    get() = width > height
val DpSize.maximum get() = max(width, height)
val DpSize.minimum get() = min(width, height)
/**
 * True when either side is zero, e.g. 0.dp by 120.dp.
 */
val DpSize.isEmpty get() = width == 0.dp || height == 0.dp

val MIN_TEXT_SIZE = 11f
