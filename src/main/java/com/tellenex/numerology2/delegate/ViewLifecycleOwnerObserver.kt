/*
 * Ties binding cleanup to the fragment's view lifecycles rather than to the fragment itself. The
 * fragment's ON_CREATE and ON_DESTROY events add and remove one observer on
 * viewLifecycleOwnerLiveData, and that observer attaches a BindingClearObserver sharing the same
 * holder.
 */
package com.tellenex.numerology2.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import common.FragmentBindingDelegate

class ViewLifecycleOwnerObserver(
    bindingHolder: FragmentBindingDelegate<ViewBinding>,
    private val fragment: Fragment
) : LifecycleEventObserver {
    // Clears the cached binding once the fragment's view lifecycle is destroyed
    private val observer = Observer<LifecycleOwner> { owner ->
        owner?.lifecycle?.addObserver(BindingClearObserver(bindingHolder))
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ON_CREATE and ON_DESTROY pass the same observer instance, so it goes to g and later
            // to k. Other events do nothing.
            Lifecycle.Event.ON_CREATE -> {
                fragment.viewLifecycleOwnerLiveData.g(observer)
            }
            Lifecycle.Event.ON_DESTROY -> {
                fragment.viewLifecycleOwnerLiveData.k(observer)
            }
            else -> { }
        }
    }
}
