package com.tellenex.core.ext

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import unnamed.DimenUtils
import unnamed.ViewClicks

/** A short toast in the fragment's context; nothing when the fragment is detached. */
fun showToast(messageRes: Int, fragment: Fragment) = DimenUtils.showToast(fragment.context, messageRes)

fun Context.toast(messageRes: Int) = DimenUtils.showToast(this, messageRes)

fun Fragment.toast(messageRes: Int) = DimenUtils.showToast(context, messageRes)

fun dp(value: Number): Float = DimenUtils.dpToPx(value.toFloat())

/** VISIBLE when visible, GONE otherwise. */
fun View.setVisible(visible: Boolean) = ViewClicks.setVisible(this, visible)

/** Sets the given margins; a null one keeps its value. */
fun View.margin(top: Int? = null, bottom: Int? = null) = ViewClicks.updateMargins(this, top, bottom, 0)
