/*
 * Supplies the compatibility view model from compatibilityComponent, but only for the one class it
 * was built with.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import compatibilitydi.compatibilityComponent

class CompatibilityViewModelFactory(
    private val classT: Class<*>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Requires an exact class match; a subclass or any other class throws
        // IllegalArgumentException.
        if (modelClass != classT) {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
        @Suppress("UNCHECKED_CAST")
        return compatibilityComponent.compatibilityViewModel() as T
    }
}
