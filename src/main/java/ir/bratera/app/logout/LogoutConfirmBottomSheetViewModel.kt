/*
 * Holds the logout confirmation state. logoutEvent runs LogoutUseCase through fetchData in
 * viewModelScope and publishes either success or the returned ViewError as a LogoutState.
 * emptyLogoutErrorState resets that state to Empty.
 */
package ir.bratera.app.logout

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.NewBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LogoutConfirmBottomSheetViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : NewBaseViewModel() {

    /**
     * Starts as Empty. Only this class writes it, and observers get the read-only logoutState
     * view.
     */
    private val _logoutState = MutableStateFlow<LogoutState>(LogoutState.Empty)
    val logoutState: StateFlow<LogoutState> = _logoutState.asStateFlow()

    fun emptyLogoutErrorState() = _logoutState.update { LogoutState.Empty }

    /**
     * Each call launches a new request, and the returned Job lets callers cancel or join it.
     */
    fun logoutEvent(): Job = viewModelScope.launch {
        fetchData(
            call = {
                logoutUseCase.invoke()
            },
            onSuccess = {
                _logoutState.value = LogoutState.LogoutSuccess
            },
            onError = {
                _logoutState.value = LogoutState.LogoutFailed(it)
            }
        )
    }
}
