/*
 * Converts a color resource into a Compose Color through the current Glance context, and defines a
 * fixed purple.
 */
@file:Suppress("unused")

package com.tellenex.numerology2.widgets.theme

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.LocalContext
import com.tellenex.core.ext.getColorInt

@Composable
fun colorResource(@ColorRes resource: Int): Color = Color(getColorInt(LocalContext.current, resource))

val purple = Color(0xFF200E38)
/**
 * The fully qualified name is needed because this extension's own name would shadow the top-level
 * value.
 */
val Color.Companion.purple: Color get() = com.tellenex.numerology2.widgets.theme.purple
