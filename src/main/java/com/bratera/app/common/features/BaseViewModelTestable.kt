/*
 * Base for view models that run data requests returning DataWrapper and turn failures into view
 * errors and an app-wide logout. fetchData suspends in the caller, while launchNetworkCall runs
 * the same request in viewModelScope. Both send success to onSuccess. A failure first goes through
 * handleDefaultEvents, where viewEventManager may map it to a ViewEvent, and then reaches onError
 * as a ViewError from viewErrorMapper.
 */
package com.bratera.app.common.features

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModelTestable(
    val currentUserManager: CurrentUserManager,
    private val viewEventManager: ViewEventManager,
    private val viewErrorMapper: ViewErrorMapper,
) : ViewModel() {

    private val viewEventsChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val viewEventsFlow: Flow<ViewEvent> = viewEventsChannel.receiveAsFlow()

    /**
     * LogOut and ForceLogOut both publish LogoutEvent(true) to EventBus, while ShowNetworkError
     * does nothing here.
     */
    private suspend fun sendViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            ViewEvent.LogOut, ViewEvent.ForceLogOut -> EventBus.publish(LogoutEvent(true))
            ViewEvent.ShowNetworkError -> {}
        }
    }

    suspend fun <T : Any> fetchData(
        apiCall: suspend () -> DataWrapper<T>,
        onSuccess: suspend (data: T) -> Unit,
        onError: suspend (error: ViewError) -> Unit,
    ) {
        val dataWrapper = apiCall.invoke()
        when (dataWrapper) {
            is DataWrapper.Failure -> {
                handleDefaultEvents(dataWrapper.error)
                onError.invoke(viewErrorMapper.fromDataError(dataWrapper.error))
            }

            is DataWrapper.Success -> {
                onSuccess.invoke(dataWrapper.data)
            }
        }
    }

    /**
     * Calls onSuccess only when a user exists. With no user it launches a LogOut event in
     * viewModelScope, and onSuccess is never called.
     */
    fun getCurrentUser(onSuccess: (currentUser: CurrentUser) -> Unit) {
        currentUserManager.getCurrentUser().also { currentUser ->
            if (currentUser == null) viewModelScope.launch { sendViewEvent(ViewEvent.LogOut) }
            else onSuccess(currentUser)
        }
    }

    /**
     * A null mapping means the error has no default event and is left to the caller's onError.
     */
    suspend fun handleDefaultEvents(error: DataError) {
        viewEventManager.mapFromDataError(error)?.also {
            sendViewEvent(it)
        }
    }

    /**
     * Unlike fetchData, returns at once. The request and its callbacks are cancelled when the
     * ViewModel is cleared.
     */
    fun <T : Any> launchNetworkCall(
        request: suspend () -> DataWrapper<T>,
        onSuccess: suspend (data: T) -> Unit,
        onError: suspend (error: ViewError) -> Unit,
    ) {
        viewModelScope.launch {
            val dataWrapper = request.invoke()
            when (dataWrapper) {
                is DataWrapper.Failure -> {
                    handleDefaultEvents(dataWrapper.error)
                    onError.invoke(viewErrorMapper.fromDataError(dataWrapper.error))
                }

                is DataWrapper.Success -> {
                    onSuccess.invoke(dataWrapper.data)
                }
            }
        }
    }
}
