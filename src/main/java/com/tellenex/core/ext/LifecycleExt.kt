package com.tellenex.core.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppStateHolder

/** Runs the block each time the fragment's view reaches STARTED, cancelling it when the view stops. */
fun Fragment.launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
    AppStateHolder.launchWhenStarted(viewLifecycleOwner, block)

/** Launches the block in the owner's lifecycle scope; it is cancelled when the owner is destroyed. */
fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

fun launchInView(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
    fragment.launchWhenStarted(block)
