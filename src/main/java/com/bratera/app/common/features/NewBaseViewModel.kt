package com.bratera.app.common.features

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models. It runs data-layer calls, turns their errors into
 * [ViewError]s for the screen, and raises the default [ViewEvent]s (log out, no network) on
 * [viewEventsFlow], which the base fragments collect.
 *
 * Its helpers are field-injected ([NewBaseViewModelFields]), so subclasses keep their own constructors.
 */
@HiltViewModel
open class NewBaseViewModel @Inject constructor() : NewBaseViewModelFields() {

    private val viewEventsChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val viewEventsFlow: Flow<ViewEvent> = viewEventsChannel.receiveAsFlow()

    private suspend fun sendViewEvent(viewEvent: ViewEvent) {
        // A forced log-out reaches the screen as a log-out.
        viewEventsChannel.send(if (viewEvent == ViewEvent.ForceLogOut) ViewEvent.LogOut else viewEvent)
    }

    /**
     * Raises the default event of [error], if it has one. The mapper that was injected decides
     * (subclasses get one of the two).
     */
    suspend fun handleDefaultEvents(error: DataError) {
        val event = when {
            viewEventManager != null -> viewEventManager.mapFromDataError(error)
            viewEventMapper != null -> viewEventMapper.fromDataError(error)
            else -> null
        }
        event?.let { sendViewEvent(it) }
    }

    /**
     * Runs [call] when the flow is collected and emits its result: the data, or the error as the
     * screen shows it (after raising the error's default event).
     */
    fun <T : Any> fetchData(call: suspend () -> DataWrapper<T>): Flow<UIDataWrapper<T>> = flow {
        when (val dataWrapper = call()) {
            is DataWrapper.Success -> emit(UIDataWrapper.Success(dataWrapper.data))
            is DataWrapper.Failure -> {
                handleDefaultEvents(dataWrapper.error)
                emit(UIDataWrapper.Failure(viewErrorMapper.fromDataError(dataWrapper.error)))
            }
        }
    }

    /**
     * Runs [call] in [viewModelScope] and hands its data to [onSuccess], or its error, as the
     * screen shows it, to [onError] after the error's default event is raised. Clearing the view
     * model cancels the call, and then neither callback runs.
     */
    fun <T> fetchData(
        call: suspend () -> DataWrapper<T>,
        onSuccess: suspend (data: T) -> Unit,
        onError: suspend (error: ViewError) -> Unit,
    ): Job = viewModelScope.launch {
        when (val dataWrapper = call()) {
            is DataWrapper.Success -> onSuccess(dataWrapper.data)
            is DataWrapper.Failure -> {
                handleDefaultEvents(dataWrapper.error)
                onError(viewErrorMapper.fromDataError(dataWrapper.error))
            }
        }
    }

    /**
     * Hands the signed-in user to [onSuccess]. Without one, [onSuccess] isn't called and a
     * log-out event is raised.
     */
    fun getCurrentUser(onSuccess: (currentUser: CurrentUser) -> Unit) {
        val currentUser = currentUserManager.getCurrentUser()
        if (currentUser == null) viewModelScope.launch { sendViewEvent(ViewEvent.LogOut) }
        else onSuccess(currentUser)
    }
}
