package com.tellenex.core.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Colour of a colour resource, in the fragment's context. */
fun Fragment.colorOf(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

/** Hides the soft keyboard from the fragment's view, if it has one. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard from the activity's focused view, if one has focus. */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus)

/** Hides the soft keyboard opened for the view's window; without a view there is no window to hide it from. */
fun Context.hideKeyboard(view: View?) {
    val token = view?.windowToken ?: return
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(token, 0)
}
