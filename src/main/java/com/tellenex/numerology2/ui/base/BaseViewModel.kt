/*
 * Shared ViewModel supertype bounding the fragment and factory type parameters.
 */
package com.tellenex.numerology2.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
