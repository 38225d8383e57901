/*
 * Loads pages of products similar to a discovery item and turns the result into screen states.
 * Intents arrive through handleIntent. GetSimilar builds a request from the item, the current
 * offset and the page size, sets Loading, and then collects the use case's flow. Failures become
 * Error, a non-empty product list becomes SimilarNative, and no products becomes Empty. The offset
 * is shared state: each non-empty page advances it, and an empty page resets it, so repeated
 * GetSimilar calls walk through the pages.
 */
package ir.bratera.app.discoverysimilar.persentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discoverysimilar.data.entity.MoreLikeThisDiscoveryRequestEntity
import ir.bratera.app.discoverysimilar.domain.usecase.DiscoverySimilarUseCase
import ir.bratera.app.discoverysimilar.persentation.intent.DiscoverySimilarIntent
import ir.bratera.app.discoverysimilar.persentation.state.DiscoverySimilarStates

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverySimilarViewModel @Inject constructor(
    private val discoveryUseCase: DiscoverySimilarUseCase
) :
    BaseViewModel<DiscoverySimilarIntent, DiscoverySimilarStates>() {

    /**
     * Offset of the next page to request. With an itemCount of 12, requests use 0, then 12, then
     * 24, until an empty page resets it to 0.
     */
    var offsetPagination: MutableState<Int> = mutableStateOf(0)
    var itemCount = 12


    private fun getSimilarProduct(productDiscovery: Discovery.DiscoveryItems) {
        val model = MoreLikeThisDiscoveryRequestEntity(
            productDiscovery.id.toInt(),
            offsetPagination.value,
            itemCount,
            false,
            productDiscovery.name ?: ""
        )
        setState { DiscoverySimilarStates.Loading }
        viewModelScope.launch {
            // catch only handles exceptions thrown inside the flow. Failure values that the flow
            // emits are handled in collect. If an exception has no message, toString turns the
            // null into the text "null".
            discoveryUseCase.getSimilarProduct(model).catch {
                setState { DiscoverySimilarStates.Error(it.message.toString()) }
            }.collect {
                if (it is ApiResponse.Failure) {
                    setState { DiscoverySimilarStates.Error(it.exception.message.toString()) }
                } else if (it is ApiResponse.Success) {
                    if (!it.data.products.isNullOrEmpty()) {
                        setState { DiscoverySimilarStates.SimilarNative(it.data.products as ArrayList<Product>) }
                        // The offset grows only after a page actually arrived.
                        offsetPagination.value += itemCount
                    } else {
                        setState { DiscoverySimilarStates.Empty("") }
                        // The reset makes the next GetSimilar start again from the first page.
                        offsetPagination.value = 0
                    }
                }
            }
        }
    }

    override fun createInitialState(): DiscoverySimilarStates.Idle {
        return DiscoverySimilarStates.Idle
    }

    override fun handleIntent(intent: DiscoverySimilarIntent) {
        when (intent) {
            is DiscoverySimilarIntent.GetSimilar -> {
                getSimilarProduct(intent.productDiscovery)
            }

            is DiscoverySimilarIntent.UpdateState -> {
                // Pushes a state supplied by the caller directly, without any request.
                updateState(intent.state)
            }
        }
    }

    private fun updateState(state: DiscoverySimilarStates) {
        setState { state }
    }

}
