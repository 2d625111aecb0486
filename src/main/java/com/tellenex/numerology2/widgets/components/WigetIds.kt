package com.tellenex.numerology2.widgets.components

import android.annotation.SuppressLint
import r3.k
import t3.d_2

/**
 * Is it a fake widget id?
 */
@SuppressLint("RestrictedApi")
fun k.isFake(): Boolean = (this as? d_2)?.a?.let { it < 0 } ?: false
