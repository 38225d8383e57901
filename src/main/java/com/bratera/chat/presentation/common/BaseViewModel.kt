/*
 * Base view model that publishes view states and user-facing messages as Event-wrapped LiveData,
 * and turns failures into message text. postValue is used for both, so updates can come from any
 * thread and reach observers on the main thread.
 */
package com.bratera.chat.presentation.common

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratera.chat.domain.common.Failure

abstract class BaseViewModel<S : ViewState>(application: Application) :
    AndroidViewModel(application) {
    private val _viewStateLiveData = MutableLiveData<Event<S>>()
    private val _messageLiveData = MutableLiveData<Event<String>>()

    val viewStateLiveData: LiveData<Event<S>> get() = _viewStateLiveData
    val messageLiveData: LiveData<Event<String>> get() = _messageLiveData

    fun handleFailure(failure: Failure, errorMessage: Int?) {
        // For example, an ApiError with a non-null message posts that message. Any other failure,
        // or a null message, falls back to the string for errorMessage, and with neither nothing
        // is posted.
        val message = when (failure) {
            is Failure.ApiError -> failure.message
            else -> null
        } ?: errorMessage?.let { getApplication<Application>().getString(it) }

        if(message != null)
            postMessage(message)
    }

    /**
     * Same fallback rule as handleFailure, but for exceptions, where NewApiError supplies the
     * text.
     */
    fun newHandleFailure(e : Exception?, errorMessage: Int?) {
        val message = when (e) {
            is Failure.NewApiError -> e.message
            else -> null
        } ?: errorMessage?.let { getApplication<Application>().getString(it) }

        if(message != null)
            postMessage(message)
    }

    fun updateViewState(newState: S) {
        _viewStateLiveData.postValue(Event(newState))
    }

    private fun postMessage(message: String) {
        _messageLiveData.postValue(Event(message))
    }

    fun postMessage(@StringRes messageId: Int) {
        postMessage(getApplication<Application>().getString(messageId))
    }
}
