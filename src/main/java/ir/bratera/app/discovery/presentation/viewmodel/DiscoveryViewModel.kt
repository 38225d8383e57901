/*
 * Turns DiscoveryIntent values into DiscoveryStates, starting from Idle. GetDiscovery sets
 * Loading, then collects the use case flow in viewModelScope and maps each response to Items,
 * Empty or Error. UpdateState pushes the given state as is.
 */
package ir.bratera.app.discovery.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.discovery.domain.usecase.DiscoveryUseCase
import ir.bratera.app.discovery.presentation.intent.DiscoveryIntent
import ir.bratera.app.discovery.presentation.state.DiscoveryStates
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoveryViewModel @Inject constructor(
    private var discoveryUseCase: DiscoveryUseCase
) : BaseViewModel<DiscoveryIntent, DiscoveryStates>() {

    /**
     * Raised once per non-empty successful response; the request itself sends only count.
     */
    var page = 0
    var count = 20

    private fun getDiscovery() {
        setState { DiscoveryStates.Loading }
        viewModelScope.launch {
            // catch turns exceptions thrown by the flow into Error; a null message becomes the
            // text "null" through toString.
            discoveryUseCase.getDiscovery(count).catch {
                setState { DiscoveryStates.Error(it.message.toString()) }
            }.collect { response ->
                if (response is ApiResponse.Success) {
                    // A null list and an empty list both end in Empty, and only a non-empty one
                    // advances page.
                    if (response.data.productItems != null && response.data.productItems!!.isNotEmpty()) {
                        setState { DiscoveryStates.Items(response.data) }
                        page++
                    } else {
                        setState { DiscoveryStates.Empty("") }
                    }
                } else if (response is ApiResponse.Failure) {
                    setState { DiscoveryStates.Error(response.exception.message.toString()) }
                }

            }
        }
    }

    override fun createInitialState(): DiscoveryStates.Idle {
        return DiscoveryStates.Idle
    }

    override fun handleIntent(intent: DiscoveryIntent) {
        when (intent) {
            is DiscoveryIntent.GetDiscovery -> {
                getDiscovery()
            }
            is DiscoveryIntent.UpdateState -> {
                updateState(intent.state)
            }
        }
    }
    private fun updateState(state: DiscoveryStates) {
        setState { state }
    }
}
