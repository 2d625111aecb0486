package com.tellenex.core.ext

import android.view.View
import unnamed.ViewClicks

/** Click listener that passes a click on only when the previous one was at least half a second before. */
fun View.setOnSafeClickListener(action: (View) -> Unit) = ViewClicks.setOnDebouncedClick(this) { action(it) }
