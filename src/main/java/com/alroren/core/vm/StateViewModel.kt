/*
 * Holds an integer state as LiveData that starts at STATE_NONE. Subclasses add state constants,
 * callers set them, and observers read only the immutable view.
 */
package com.alroren.core.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class StateViewModel(name: String) : ViewModel() {

    private val mState = MutableLiveData(STATE_NONE)

    val state: LiveData<Int>
        get() = mState

    override fun onCleared() {
        super.onCleared()
        // postValue queues the reset to the main thread instead of assigning it at once.
        mState.postValue(STATE_NONE)
    }

    fun setState(state: Int) {
        // Assigning value directly is only allowed on the main thread.
        mState.value = state
    }

    companion object {
        const val STATE_NONE = 0
    }
}
