/*
 * Keeps one state value in LiveData; the subclass reduces each event into a new state, which
 * replaces the current one.
 */
package com.tellenex.numerology2.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseUdfViewModel<State, Events>(initialState: () -> State) : BaseViewModel() {
    private val _state = MutableLiveData(initialState())
    val state: LiveData<State> = _state

    fun getStore(): State = _state.value!!

    fun setStore(state: State) {
        _state.value = state!!
    }

    abstract fun reduce(state: State, event: Events): State

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun reduce(event: Events) {
        setStore(reduce(getStore(), event))
    }
}
