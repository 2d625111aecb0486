package com.tellenex.core.ext

import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import unnamed.ViewClicks

/** Runs [action] on every scroll of [recyclerView]. */
class ScrollActionListener(val recyclerView: RecyclerView, private val action: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = action()
}

/** The activity hosting the fragment (null while detached). */
val Fragment.hostActivity: FragmentActivity? get() = activity

fun Fragment.requireHostActivity(): FragmentActivity = requireActivity()

/** A click passed on only when the previous one was at least half a second before. */
fun View.onSingleClick(action: (View) -> Unit) = ViewClicks.setOnDebouncedClick(this) { action(it) }

/** A click passed on only when the previous one was at least half a second before. */
fun View.onThrottledClick(action: (View) -> Unit) = ViewClicks.setOnDebouncedClick(this) { action(it) }

/** Sets [text] only when it differs from the shown one (no relayout for an equal text). */
fun TextView.setTextIfChanged(text: CharSequence) {
    if (this.text?.toString() != text.toString()) this.text = text
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun android.content.res.Resources.colorOf(colorRes: Int): Int = androidx.core.content.res.ResourcesCompat.getColor(this, colorRes, null)
