/*
 * Loads pages of products similar to a given product and turns each repository result into a view
 * state stream. Each call to getSimilarProduct builds a request from the shared offset and merges
 * a Loading value with the mapped result. The offset is state shared across calls: it only moves
 * forward after a page that returned products.
 */
package com.bratera.app.feature.search.mlt

import com.bratera.app.api.search.v2.model.request.GetMltProductRequestModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.search.products.domain.SearchProductsRepository
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class MltSearchProductsViewModel @Inject constructor(
    private val searchProductsRepository: SearchProductsRepository,
    val currentUserManager: CurrentUserManager
) : NewBaseViewModel() {
    /**
     * Start index of the next page. At 0 the request is marked as the first page. It grows by
     * SIZE_OF_LIST for each non-empty page, so after two such pages the next request asks from 24.
     */
    var offset: Int = 0

    companion object {
        /**
         * Used both as the card count per request and as the step added to offset.
         */
        const val SIZE_OF_LIST = 12
    }

    fun getSimilarProduct(
        productId: Int,
        productTitle: String,
        productStatus: Int,
    ): Flow<ViewDataWrapper<SearchUiModel>> {
        // The request is built with the offset at call time, not at collection time
        val queryModel = GetMltProductRequestModel(
            productId = productId,
            offset = offset,
            mCardCount = SIZE_OF_LIST,
            firstPage = offset == 0,
            productTitle = productTitle,
            productStatus = productStatus
        )
        return merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData {
                searchProductsRepository.getSimilarProduct(queryModel)
            }.map {
                when (it) {
                    is UIDataWrapper.Success -> {
                        // An empty page maps to Empty and leaves offset unchanged, as a Failure
                        // does, so calling again asks for the same page.
                        if (it.data.products.isEmpty()) {
                            ViewDataWrapper.Empty
                        } else {
                            offset += SIZE_OF_LIST
                            ViewDataWrapper.Success(it.data)
                        }
                    }
                    is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
                }
            }
        )
    }
}
