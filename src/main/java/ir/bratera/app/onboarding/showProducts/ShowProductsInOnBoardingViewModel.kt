/*
 * Turns two intents into repository calls and maps each emitted Resource onto screen state. Saving
 * favorite tags maps Loading, Success and Error straight to matching states. Loading products by
 * tag keeps a Products state once it is reached, appends later results to its list and reports
 * paging progress through the two observable flags. Each Success also sends a page count to the
 * tracker.
 */
package ir.bratera.app.onboarding.showProducts

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.onboarding.data.remote.dto.TagModel
import ir.bratera.app.onboarding.data.repository.OnBoardingRepository
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.launch

class ShowProductsInOnBoardingViewModel(private val onBoardingRepository:OnBoardingRepository) : BaseViewModel<ShowProductsIntent, ShowProductsState>() {

    override fun createInitialState(): ShowProductsState.Initial {
        return ShowProductsState.Initial
    }

    override fun handleIntent(intent: ShowProductsIntent) {
        // Any other intent is ignored.
        when (intent) {
            is ShowProductsIntent.SetFavoriteTags -> callApiSetFavoriteTags(intent.tags)
            is ShowProductsIntent.LoadProductsByTag -> getProductsUponFavoriteTags(intent.tagId)
            else -> {}
        }
    }

    fun callApiSetFavoriteTags(tags: List<TagModel>) {
        viewModelScope.launch {
            // Only the tag ids are sent to the repository.
            onBoardingRepository.setFavoriteTags(tags.map { it.id }).collect {
                val newState = when (it) {
                    is Resource.Loading -> ShowProductsState.Loading
                    is Resource.Success -> ShowProductsState.Success
                    is Resource.Error -> ShowProductsState.Error
                }
                setState { newState }
            }
        }
    }

    /**
     * Used only to work out the tracked page number; it is not passed to the repository.
     */
    val pageSize = 15
    var isLoading = mutableStateOf(false)
    var isError = mutableStateOf(false)
    fun getProductsUponFavoriteTags(
        tag : Int
    ){
        viewModelScope.launch {
            onBoardingRepository.getProductsByTag(tag).collect { resource ->
                // Loading/error flags only apply once products are already shown (paging)
                isLoading.value = resource is Resource.Loading && currentState is ShowProductsState.Products
                isError.value = resource is Resource.Error && currentState is ShowProductsState.Products

                when(resource){
                    is Resource.Loading -> {
                        // Only the first load replaces the screen with Loading; while paging, the
                        // list stays visible and isLoading carries the progress.
                        if(currentState !is ShowProductsState.Products)
                            setState { ShowProductsState.Loading }
                    }
                    is Resource.Success -> {
                        if(currentState is ShowProductsState.Products) {
                            // The new page is appended to the list held by the current state, and
                            // that same list is wrapped in a new Products object.
                            val products = (currentState as ShowProductsState.Products).products
                            products.addAll(resource.value.products)
                            setState { ShowProductsState.Products(
                                products = products) }
                        } else {
                            setState {
                                ShowProductsState.Products(
                                    products = resource.value.products
                                )
                            }
                        }
                        // Both branches leave the state as Products, so the cast holds. Integer
                        // division gives 15/15 = 1 after the first full page and 30/15 = 2 after
                        // the second, but 22/15 = 1 when a short page of 7 follows.
                        TrackerEvent.getInstance().trackOnBoardingProductsPage(
                            (currentState as ShowProductsState.Products).products.size / pageSize,
                            pageSize
                        )
                    }
                    is Resource.Error -> {
                        // A failed first load shows Empty; a failed later page keeps the list and
                        // sets isError instead.
                        if(currentState !is ShowProductsState.Products) setState { ShowProductsState.Empty }
                    }
                }
            }
        }
    }
}
