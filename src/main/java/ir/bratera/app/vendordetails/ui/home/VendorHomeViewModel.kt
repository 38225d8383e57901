/*
 * Backs a vendor's home screen by turning repository calls (follow status, following, the vendor's
 * channel, products, shelves and shelf products) into flows of Resource states, and by sending
 * tracking events. Each request flow is cold, so every collection calls the repository again. Most
 * results go through the same mapping: an empty-response error becomes Resource.empty, other
 * failures become Resource.error, and success data is mapped into UI models. Several flows merge a
 * loading state with the request result. Shelf-product paging keeps its position in companion
 * state shared by all instances, and getShelfProductList both reads and advances it.
 */
package ir.bratera.app.vendordetails.ui.home

import androidx.lifecycle.viewModelScope
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.navigation.route.StoriesData
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.R
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import com.bratera.app.common.listMap
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper
import ir.bratera.app.remotconfig.model.items.RealStoryConfig
import ir.bratera.app.tracker.model.EventVendor
import ir.bratera.app.vendordetails.data.VendorDetailsRepository
import ir.bratera.app.vendordetails.model.ResponseBaleChannel
import ir.bratera.app.vendordetails.model.VendorResponseModel
import ir.bratera.app.vendordetails.ui.products.data.VendorProductListRepository
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.domain.ShelfDetailsRepository
import ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm.ShelfMapper
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListRepository
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.mapper.ShelfDomainUIMapper
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Hilt injects every dependency. Three mappers and stringUtils are public properties, while the
 * repositories and helpers stay private.
 */
@HiltViewModel
class VendorHomeViewModel @Inject constructor(
    private val detailsRepository: VendorDetailsRepository,
    private val shelfRepository: ShelfListRepository,
    private val shelfDetailsRepository: ShelfDetailsRepository,
    private val vendorProductListRepository: VendorProductListRepository,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    val searchedProductsResponseToUIMapper: SearchedProductsResponseToUIMapper,
    val searchMapper: ShelfMapper,
    val mapper: ShelfDomainUIMapper,
    private val featureFlagHelper: FeatureFlagHelper,
    private val abTestingHelper: ABTestingHelper,
    private val eventHelper: EventHelper,
    val stringUtils: StringUtils,
): NewBaseViewModel() {

    companion object {
        /**
         * Event names sent by vendorViewed and vendorContactLinkClicked below.
         */
        const val VENDOR_VIEWED = "vendor_view"
        const val CLICK_ON_VENDOR_CONTACT_LINK = "click_on_vendor_contact_links"
        /**
         * This paging position lives in the companion, so every instance of this view model
         * shares it, and it restarts at zero when another shelf is requested. It changes only in
         * getShelfProductList.
         */
        var offset = 0
        /**
         * Holds the last (vendorIdentifier, shelfId) pair requested. Pair equality means a change
         * in either value counts as a new shelf and resets offset.
         */
        private var shelfKey: Pair<String, Long>? = null
        /**
         * Page size for shelf products. Each successful page moves offset by this amount, so
         * requests start at 0, 20, 40 and so on.
         */
        const val SIZE_OF_LIST = 20
    }

    /**
     * Runs in viewModelScope, so the store operation is cancelled if the view model is cleared
     * first. onCached is handed to the use case unchanged.
     */
    fun cacheStoriesData(data:List<StoriesData>, onCached:()->Unit){
        viewModelScope.launch {
            sharedStoryDataUseCase.setStoriesData(data,onCached)
        }
    }

    /**
     * Emits only the result, with no loading state. The catch covers exceptions from the
     * repository call and the mapping, and reports them as UnknownError with the exception's
     * message or an empty string.
     */
    fun checkFollowed(
        vendorUserId: Long,
    ): Flow<Resource<Boolean>> = flow {
        emit(detailsRepository.checkFollowed(vendorUserId))
    }.map { apiWrapper ->
        when (apiWrapper) {
            is DataWrapper.Failure -> {
                // An empty response counts as "no data", not as a failure. Any other error keeps
                // its original DataError next to the fixed "ERROR" message.
                if (apiWrapper.error is DataError.API.EmptyResponse) {
                    Resource.empty(null)
                } else {
                    Resource.error(
                        data = null,
                        message = "ERROR",
                        error = apiWrapper.error
                    )
                }
            }

            is DataWrapper.Success -> {
                Resource.success(apiWrapper.data)
            }
        }
    }.catch { e ->
        emit(Resource.error<Boolean>(
            data = null,
            message = e.message ?: "",
            error = DataError.API.UnknownError(null)
        ))
    }

    /**
     * A loading state is merged with the single request result. The catch wraps only the request
     * flow, so the loading emission is not affected by its failures.
     */
    fun follow(postFollowRequestModel: PostFollowRequestModel): Flow<Resource<Boolean>> {
        return merge(flowOf(Resource.loading(null)), flow {
            emit(detailsRepository.follow(postFollowRequestModel))
        }.map { apiWrapper ->
            when (apiWrapper) {
                is DataWrapper.Failure -> {
                    if (apiWrapper.error is DataError.API.EmptyResponse) {
                        Resource.empty(null)
                    } else {
                        Resource.error(
                            data = null,
                            message = "ERROR",
                            error = apiWrapper.error
                        )
                    }
                }

                is DataWrapper.Success -> {
                    // The Boolean comes from a nested path inside the success payload (data, then
                    // data, then result).
                    Resource.success(apiWrapper.data.data.result)
                }
            }
        }.catch { e ->
            emit(Resource.error<Boolean>(
                data = null,
                message = e.message ?: "",
                error = DataError.API.UnknownError(null)
            ))
        })
    }

    /**
     * The repository already returns a flow, so this only maps each ApiResponse it emits. Unlike
     * the DataWrapper-based methods, errors here carry only a message and no error object.
     */
    fun getBaleChannel(vendorId: Long) : Flow<Resource<ResponseBaleChannel>> {
        return detailsRepository.getBaleChannel(vendorId)
            .map { response ->
                when (response) {
                    is ApiResponse.Failure -> {
                        val error = response.exception
                        // DomainErrorHolder.EmptyResponse maps to Resource.empty; every other
                        // exception becomes an error with its message, or an empty string when
                        // that is null.
                        if (error is DomainErrorHolder.EmptyResponse) {
                            Resource.empty(null)
                        } else {
                            Resource.error(data = null, message = error.message ?: "")
                        }
                    }

                    is ApiResponse.Success -> {
                        val responseDto = response.data
                        Resource.success(responseDto)
                    }
                }
            }
            .catch {
                emit(Resource.error<ResponseBaleChannel>(data = null, message = it.message ?: ""))
            }
    }


    /**
     * The request runs through fetchData from the base view model, which yields a UIDataWrapper
     * rather than a DataWrapper.
     */
    fun getProductList(filter: ProductFilter): Flow<Resource<SearchProduct>> {
        return merge(flowOf(Resource.loading<SearchProduct>(null)), fetchData {
            vendorProductListRepository.getVendorProducts(filter)
        }.map { uiResult ->
            when (uiResult) {
                is UIDataWrapper.Failure -> {
                    val error = uiResult.error
                    // API errors show their own message. Any other ViewError falls back to the
                    // generic error_occurred string resource.
                    if (error is ViewError.API) {
                        Resource.error(data = null, message = error.message)
                    } else {
                        Resource.error(data = null, message = stringUtils.getStringResource(R.string.error_occurred))
                    }
                }

                is UIDataWrapper.Success -> {
                    // A null or empty product list yields Resource.empty, so the mapper only runs
                    // when at least one product is present.
                    if (!uiResult.data.products.isNullOrEmpty()) {
                        val dto = searchedProductsResponseToUIMapper.mapProductsResponseToUI(
                            uiResult.data
                        )
                        Resource.success(dto)
                    } else {
                        Resource.empty(null)
                    }
                }
            }

        })
    }

    /**
     * Shelf rows are produced by applying the injected ShelfDomainUIMapper across the returned
     * data with listMap. Failures map the same way as in checkFollowed.
     */
    fun getShelfList(vendorId: Long): Flow<Resource<List<ShelfRowUIModel>>> {
        return merge(flowOf(Resource.loading<List<ShelfRowUIModel>>(null)),
            flow {
                emit(shelfRepository.getShelfList(vendorId))
            }.map { apiWrapper ->
                when (apiWrapper) {
                    is DataWrapper.Failure -> {
                        if (apiWrapper.error is DataError.API.EmptyResponse) {
                            Resource.empty(null)
                        } else {
                            Resource.error(
                                data = null,
                                message = "ERROR",
                                error = apiWrapper.error
                            )
                        }
                    }

                    is DataWrapper.Success -> {
                        Resource.success(
                            data = mapper.listMap(apiWrapper.data)
                        )
                    }
                }

            }.catch {
                // Exceptions become an error holding only the message, without a DataError.
                emit(Resource.error<List<ShelfRowUIModel>>(
                    data = null,
                    message = it.message ?: ""
                ))
            })
    }

    /**
     * Each collection fetches one page of SIZE_OF_LIST items starting at the shared offset.
     */
    fun getShelfProductList(vendorIdentifier: String, shelfId: Long): Flow<Resource<Pair<String?, List<Product?>>>> = merge(
        flowOf(Resource.loading(null)),
        flow {
            // Example: the first call with ("v1", 5) stores the key and starts at 0, and a success
            // moves offset to 20. A second ("v1", 5) call then asks for offset 20. A call with
            // ("v1", 6) resets offset to 0.
            if (shelfKey != (vendorIdentifier to shelfId)) {
                shelfKey = vendorIdentifier to shelfId
                offset = 0
            }
            emit(shelfDetailsRepository.getShelfProductList(offset, SIZE_OF_LIST, vendorIdentifier, shelfId))
        }
            .map { apiWrapper ->
                when (apiWrapper) {
                    is DataWrapper.Failure -> {
                        if (apiWrapper.error is DataError.API.EmptyResponse) {
                            // An empty response sets offset back to 0, so the next call starts
                            // again from the first page. A non-empty error leaves offset as it
                            // was, so a retry requests the same page.
                            offset = 0
                            Resource.empty(null)
                        } else {
                            Resource.error(
                                data = null,
                                message = "ERROR",
                                error = apiWrapper.error
                            )
                        }
                    }

                    is DataWrapper.Success -> {
                        // The offset moves forward only when a page succeeds. Two overlapping
                        // collections can each read the same offset before either one advances it.
                        offset += SIZE_OF_LIST
                        // The first element of the pair is passed through unchanged, and each item
                        // in the second is converted with searchMapper.getProduct.
                        Resource.success(Pair(apiWrapper.data.first, apiWrapper.data.second.map {
                            searchMapper.getProduct(it)
                        }))
                    }
                }
            },
    )

    /**
     * Reads the "story_customer" feature and parses its value, via toString, as a RealStoryConfig
     * with Gson. A missing feature, a null value or malformed JSON all fall through to the default
     * config.
     */
    fun getStoryCustomerFeatureFlag(): RealStoryConfig {
        val storyReal = featureFlagHelper.growthBookSDK.getFeature("story_customer")
        var storyConfig: RealStoryConfig? = null
        if (storyReal != null && storyReal.value != null) {
            val json = storyReal.value.toString()
            val gson = featureFlagHelper.gson
            val listType = object : TypeToken<RealStoryConfig>() {}.type

            try {
                storyConfig = gson.fromJson(json, listType)
            } catch (e: JsonSyntaxException) {
                // A syntax error is only printed. storyConfig stays null, so the default is
                // returned below.
                e.printStackTrace()
            }
        }
        return storyConfig ?: RealStoryConfig.defaultConfig()
    }

    override fun onCleared() {
        // Cancels the A/B testing helper's coroutine before the base class clears the view model.
        abTestingHelper.cancelCoroutine()
        super.onCleared()
    }

    /**
     * Passes the arguments straight to abTestingHelper, with orderCount given as a named argument.
     */
    fun sendViewedExperiment(featureName: String, orderCount: Int) {
        abTestingHelper.sendViewedExperiment(featureName, orderCount = orderCount)
    }

    /**
     * Builds a flat string map of the three identifiers, converts it to JSON with TrackerUtils,
     * and sends it under CLICK_ON_VENDOR_CONTACT_LINK. It suspends in the caller's coroutine until
     * eventHelper.send returns.
     */
    suspend fun vendorContactLinkClicked(
        vendorId: String,
        vendorIdentifier: String,
        channelName: String,
    ) {
        val map = HashMap<String, String>()
        map["vendor_id"] = vendorId
        map["vendor_identifier"] = vendorIdentifier
        map["channel_name"] = channelName
        val eventVendor = Event(
            name = CLICK_ON_VENDOR_CONTACT_LINK,
            data = TrackerUtils.toJsonObject(map)
        )
        eventHelper.send(eventVendor)
    }

    /**
     * Wraps the vendor and follow flag in EventVendor and sets comes_from after construction. The
     * result is serialized through TrackerUtils and sent as VENDOR_VIEWED in the caller's
     * coroutine.
     */
    suspend fun vendorViewed(from: String, vendor: VendorResponseModel, isFollowedByCurrentUser: Boolean) {
        val eventVendor = EventVendor(vendor = vendor, isFollowedByCurrentUser = isFollowedByCurrentUser)
        eventVendor.comes_from = from
        val event = Event(
            name = VENDOR_VIEWED,
            data = TrackerUtils.toJsonObject(eventVendor)
        )
        eventHelper.send(event)

    }
}
