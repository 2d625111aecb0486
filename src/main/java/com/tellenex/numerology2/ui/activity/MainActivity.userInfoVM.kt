/*
 * Answers SessionManager requests from MainActivity's userInfoVM with whatever
 * homePageComponent.homeViewModel() returns, cast unchecked to the requested type. Any other class
 * throws IllegalStateException.
 */
package com.tellenex.numerology2.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.HomePageComponentHolder
import unnamed.SessionManager

class UserInfoViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == SessionManager::class.java) {
                        return HomePageComponentHolder.homePageComponent.homeViewModel() as T
                }
                throw IllegalStateException("Unexpected argument: $modelClass")
        }
}
