/*
 * Base AndroidViewModel that gives observers one view-state stream and one message stream, with
 * each value wrapped in an Event. Subclasses push states through updateViewState, and messages
 * come in as string resource ids. Both streams use postValue, so callers may post from any thread.
 * If several values arrive before the main thread dispatches, only the last one is delivered.
 */
package ir.bratera.app.feature.common

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratera.app.feature.review.common.Event
import com.bratera.app.feature.review.common.ViewState

abstract class BaseViewModel<S : ViewState>(application: Application) :
    AndroidViewModel(application) {

    private val _viewStateLiveData: MutableLiveData<Event<S>> =
        MutableLiveData<Event<S>>()

    private val _messageLiveData: MutableLiveData<Event<String>> =
        MutableLiveData<Event<String>>()
    val messageLiveData: LiveData<Event<String>> get() = _messageLiveData
    val viewStateLiveData: LiveData<Event<S>> get() = _viewStateLiveData


    fun postMessage(@StringRes message: Int) {
        // The string is resolved with the application context, so no Activity reference is held.
        val string = getApplication<Application>().getString(message)
        postMessage(string)
    }

    fun updateViewState(newState: S) {
        _viewStateLiveData.postValue(Event(newState))
    }

    private fun postMessage(message: String) {
        _messageLiveData.postValue(Event(message))
    }

}
