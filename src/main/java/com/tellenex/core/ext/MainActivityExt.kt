package com.tellenex.core.ext

import androidx.fragment.app.Fragment
import com.tellenex.numerology2.ui.activity.MainActivity

/** The fragment's activity when it is the main activity, else null. */
val Fragment.mainActivity: MainActivity?
    get() = activity as? MainActivity

/** The fragment's activity, which must be the main activity. */
fun Fragment.requireMainActivity(): MainActivity = requireActivity() as MainActivity
