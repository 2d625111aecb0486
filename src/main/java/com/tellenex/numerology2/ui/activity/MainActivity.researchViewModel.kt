package com.tellenex.numerology2.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ResearchHolder
import unnamed.ResearchViewModel

/**
 * Builds only ResearchViewModel, from the research component's factory; any other class throws
 * IllegalStateException.
 */
class ResearchViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == ResearchViewModel::class.java) {
                        return ResearchHolder.component.researchFactory().create() as T
                }
                throw IllegalStateException("Unexpected argument: $modelClass")
        }
}
