/*
 * Builds ExpertsViewModel for ViewModelProvider from the expert repository in
 * ExpertComponentHolder, for MainActivity's expertsVM. Any other requested class throws
 * IllegalStateException naming that class.
 */
package com.tellenex.numerology2.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ExpertComponentHolder
import unnamed.ExpertsViewModel

class ExpertsViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == ExpertsViewModel::class.java) {
                        return ExpertsViewModel(ExpertComponentHolder.expertComponent.expertRepository()) as T
                }
                throw IllegalStateException("Unexpected argument: $modelClass")
        }
}
