/*
 * Drives the image-search screen. It turns intents into states and sends tracking events for
 * search results and clicks. A GetProducts intent moves the screen to Loading, then asks the
 * repository to search by the image file. The result becomes Empty, Products or Error. Only a
 * non-empty result also sends a data event, which carries the current searchId. Click events go
 * out through a suspend method that the caller runs in its own coroutine.
 */
package com.bratera.app.feature.search.image.search.presantation.viewmodel

import androidx.lifecycle.viewModelScope

import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.feature.search.image.search.domain.SearchImageRepository
import com.bratera.app.feature.search.image.search.domain.entity.SearchImageUiModel
import com.bratera.app.feature.search.image.search.presantation.event.ImageSearchEventModel
import com.bratera.app.feature.search.image.search.presantation.intent.SearchImageIntent
import com.bratera.app.feature.search.image.search.presantation.state.SearchImageStates
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SearchImageViewModel @Inject constructor(
    private val searchImageRepository: SearchImageRepository,
    private val eventHelper: EventHelper,
) : BaseViewModel<SearchImageIntent, SearchImageStates>() {

    /**
     * Public and mutable. It is read only when a data event is built, so it must be assigned
     * before results arrive to be included in that event.
     */
    var searchId: String = ""

    override fun createInitialState() = SearchImageStates.Idle

    override fun handleIntent(intent: SearchImageIntent) {
        when (intent) {
            is SearchImageIntent.Pause -> {
                // Only the state changes here. A search already in flight is not cancelled and can
                // still replace this state when it finishes.
                setState { SearchImageStates.Pause }
            }

            is SearchImageIntent.GetProducts -> {
                getProducts(intent.file)
            }

        }
    }

    /**
     * Loading is set first so the screen changes at once. fetchData then calls onSuccess with the
     * product list or onError with a ViewError.
     */
    private fun getProducts(file: File) {
        setState { SearchImageStates.Loading }
        fetchData(
            call = { searchImageRepository.getProductSearch(file) },
            onSuccess = { products ->
                setState {
                    // An empty list gets a fixed message and sends no tracking event.
                    if (products.isEmpty()) {
                        SearchImageStates.Empty("هیچ محصولی یافت نشد")
                    } else {
                        // This runs inside the state lambda, so the event goes out for each
                        // non-empty result before the Products state is returned.
                        sendImageDataEvent(products)
                        SearchImageStates.Products(
                            products
                        )
                    }
                }
            },
            onError = {
                setState { SearchImageStates.Error(createErrorMessage(it)) }
            },
        )
    }

    /**
     * It launches in viewModelScope, so it does not block the state update, and it is dropped if
     * the ViewModel is cleared first.
     */
    private fun sendImageDataEvent(eventModel: ArrayList<SearchImageUiModel>) {
        viewModelScope.launch {
            // Example: with 3 products, productIdListCount and perPage are both 3, productIdList
            // holds the 3 ids in list order, and page is always 1.
            eventHelper.send(
                Event(
                    IMAGE_SEARCH_DATA_EVENT,
                    TrackerUtils.toJsonObject(
                        ImageSearchEventModel.ImageSearch(
                            productIdListCount = eventModel.size,
                            metadataSearchId = searchId,
                            productIdList = ArrayList(eventModel.map { it.productId }),
                            perPage = eventModel.map { it.productId.toString() }.size,
                            page = 1,
                        )
                    )
                )
            )
        }
    }

    /**
     * This is suspend, unlike the data event, so the caller must call it from a coroutine and owns
     * that coroutine's lifetime.
     */
    suspend fun sendImageClickEvent(eventModel: ImageSearchEventModel.ImageSearchClick) {
        eventHelper.send(
            Event(
                IMAGE_SEARCH_CLICK_EVENT,
                TrackerUtils.toJsonObject(eventModel)
            )
        )
    }



    /**
     * The when is an expression and must cover every ViewError type, so adding a new subtype needs
     * a branch here. API errors show the message as given; a missing connection gets a fixed text.
     */
    private fun createErrorMessage(viewError: ViewError): String {
        return when (viewError) {
            ViewError.NoNetworkConnection -> "اینترنتت یه مشکلی داره. لطفا بررسی‌ش کن و دوباره امتحان کن!"
            is ViewError.API -> viewError.message
        }
    }

    companion object {
        private const val IMAGE_SEARCH_CLICK_EVENT = "image_search_click"
        private const val IMAGE_SEARCH_DATA_EVENT = "image_search"
    }

}
