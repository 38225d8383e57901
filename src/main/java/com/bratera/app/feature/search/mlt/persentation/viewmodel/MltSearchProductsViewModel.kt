/*
 * Loads pages of products similar to a given product and sends tracking events for shown pages and
 * clicks. getSimilarProduct builds a request from the current offset and returns a flow that
 * merges a Loading state with the mapped repository result. Each non-empty page advances offset
 * and pageForEvent and triggers a view event. Both events read the params stored by
 * saveParamsForEvent, so they should be saved before the first load; unset fields fall back to ""
 * or 0.
 */
package com.bratera.app.feature.search.mlt.persentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.bratera.app.api.search.v2.model.request.GetMltProductRequestModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature.search.mlt.domain.MltSearchProductsRepository
import com.bratera.app.feature.search.mlt.domain.entity.MltSearchUiModel
import com.bratera.app.feature.search.mlt.event.MltSearchEventModel
import com.bratera.app.feature.search.mlt.navigate.MltSearchParams
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class MltSearchProductsViewModel @Inject constructor(
    private val searchProductsRepository: MltSearchProductsRepository,
    internal val eventHelper: EventHelper,
) : NewBaseViewModel() {

    /**
     * Index of the first item asked for next. It grows by SIZE_OF_LIST for each non-empty page, so
     * it goes 0, 12, 24.
     */
    var offset: Int = 0

    internal var paramsForEvent: MltSearchParams? = null
    /**
     * Page number, starting at 1, that the view event reports. It is increased after each
     * non-empty page, so the first page is reported as 1 and the second as 2.
     */
    internal var pageForEvent: Int = 1

    internal fun sendMltDataEvent(
        data: List<MltSearchUiModel>
    ) {
        viewModelScope.launch {
            val mltSearchModel = MltSearchEventModel.MltSearch(
                page = pageForEvent,
                perPage = data.size,
                keyword = paramsForEvent?.query ?: "",
                metadataSearchId = paramsForEvent?.searchId ?: "",
                metadataConfigId = paramsForEvent?.configId ?: "",
                productId = paramsForEvent?.productId ?: 0,
                vendorId = paramsForEvent?.vendorId ?: 0,
                productCategory3Id = paramsForEvent?.categoryId ?: 0,
                productCategory3Name = paramsForEvent?.categoryName ?: "",
                productIdList = ArrayList(data.map { it.productId })
            )

            val mltSearching = Event(
                MLT_EVENT_VIEW,
                TrackerUtils.toJsonObject(mltSearchModel),
                Event.SystemAttr(
                    comesFrom = Event.SystemAttr.ComesFrom(
                        "search",
                        "mlt-image"
                    )
                )
            )

            eventHelper.send(mltSearching)
        }
    }


    fun getSimilarProduct(
        productId: Long,
        productTitle: String
    ): Flow<ViewDataWrapper<List<MltSearchUiModel>>> {

        // The offset is read here, before the success branch increases it, so each request uses
        // the offset left by the previous page. ads is true only for the first page, when offset
        // is 0.
        val model = GetMltProductRequestModel(
            productId = productId,
            from = offset,
            size = SIZE_OF_LIST,
            ads = offset == 0,
            title = productTitle,
            null,
            null,
            null,
            null,
            true
        )

        // Loading is merged with the result flow, so collectors get a loading state as well as the
        // final Success, Empty or Failure.
        val sStatus = flowOf<ViewDataWrapper<List<MltSearchUiModel>>>(ViewDataWrapper.Loading)
        val sData = fetchData { searchProductsRepository.getSimilarProduct(model) }

        val result = sData.map { result ->
            return@map when (result) {
                is UIDataWrapper.Failure -> {
                    ViewDataWrapper.Failure(result.error)
                }
                is UIDataWrapper.Success -> {
                    // An empty page leaves offset and pageForEvent unchanged and sends no event,
                    // so calling again asks for the same offset.
                    if (result.data.isNotEmpty()) {
                        offset += SIZE_OF_LIST
                        sendMltDataEvent(result.data)
                        pageForEvent += 1
                        ViewDataWrapper.Success(result.data)
                    } else {
                        ViewDataWrapper.Empty
                    }
                }
            }
        }

        return merge(sStatus, result)
    }

    fun saveParamsForEvent(mltSearchParams: MltSearchParams?) {
        paramsForEvent = mltSearchParams
    }

    fun sendMltClickEvent(uiModel: MltSearchUiModel, position: Int) {
        viewModelScope.launch {
            val event = MltSearchEventModel.MltSearchClick(
                keyword = paramsForEvent?.query ?: "",
                metadataSearchId = paramsForEvent?.searchId ?: "",
                metadataConfigId = paramsForEvent?.configId ?: "",
                position = position + 1,
                productId = uiModel.productId,
                productName = uiModel.title,
                vendorId = uiModel.vendorId,
                mainProductId = paramsForEvent?.productId ?: 0,
                productCategory3Id = uiModel.categoryId,
                productCategory3Name = uiModel.categoryName
            )

            val mltClick = Event(
                MLT_EVENT_CLICK,
                TrackerUtils.toJsonObject(event),
                Event.SystemAttr(
                    comesFrom = Event.SystemAttr.ComesFrom(
                        "mlt-image"
                    )
                )
            )
            eventHelper.send(mltClick)
        }
    }


    companion object {
        /**
         * Page size for each request and the step by which offset advances.
         */
        const val SIZE_OF_LIST = 12
        private const val MLT_EVENT_CLICK = "mlt_click"
        private const val MLT_EVENT_VIEW = "mlt_view"
    }
}
