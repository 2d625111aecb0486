/*
 * Sets the binding held by a FragmentBindingDelegate to null when the observed lifecycle reaches
 * ON_DESTROY. Every other lifecycle event is ignored.
 */
package com.tellenex.numerology2.delegate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import common.FragmentBindingDelegate

class BindingClearObserver(
    private val bindingHolder: FragmentBindingDelegate<ViewBinding>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            bindingHolder.binding = null
        }
    }
}
