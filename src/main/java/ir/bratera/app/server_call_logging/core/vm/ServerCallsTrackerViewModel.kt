/*
 * Exposes logging to the UI layer by launching the repository's suspend logData in viewModelScope.
 * The returned Job lets callers wait or cancel, and the work is cancelled when the ViewModel is
 * cleared.
 */
package ir.bratera.app.server_call_logging.core.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.server_call_logging.domain.entity.ServerCallsTrackerEntity
import ir.bratera.app.server_call_logging.domain.repo.ServerCallsTrackerRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ServerCallsTrackerViewModel @Inject constructor(
    private var serverCallsTrackerRepository: ServerCallsTrackerRepository,
) : ViewModel() {
    fun logData(body: ServerCallsTrackerEntity): Job = viewModelScope.launch {
        serverCallsTrackerRepository.logData(body)
    }
}
