/*
 * Serves ResearchViewModel requests from MainActivity's researchViewModel by returning whatever
 * researchComponent.researchViewModel() gives, rather than constructing one. Any other class
 * throws IllegalStateException.
 */
package com.tellenex.numerology2.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ResearchComponentHolder
import unnamed.ResearchViewModel

class ResearchViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == ResearchViewModel::class.java) {
                        return ResearchComponentHolder.researchComponent.researchViewModel() as T
                }
                throw IllegalStateException("Unexpected argument: $modelClass")
        }
}
