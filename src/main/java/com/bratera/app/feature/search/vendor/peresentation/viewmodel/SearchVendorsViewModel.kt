/*
 * Pages through vendor search results, builds a province and city tree for a picker, reads a
 * toolbar logo from a theme feature flag, and sends analytics events. getVendors stamps the filter
 * with the shared offset and page size, then emits Loading along with the mapped repository
 * result. A non-empty page advances offset and fires a search event. offset is public mutable
 * state that nothing in this class resets, so each successful page moves the next request forward.
 * Events are sent from viewModelScope coroutines, so callers return before they are sent.
 */
package com.bratera.app.feature.search.vendor.peresentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.search.common.featureflag.ThemeFeatureFlag
import com.bratera.app.feature.search.vendor.domain.SearchVendorsRepository
import com.bratera.app.feature.search.vendor.domain.entity.VendorFilter
import com.bratera.app.feature.search.vendor.domain.entity.VendorSearchUiModel
import com.bratera.app.feature.search.vendor.event.EventVendorSearch
import com.bratera.app.feature.search.vendor.event.EventVendorSearchClick
import com.bratera.app.feature.search.vendor.peresentation.ui.bottomsheet.province.ProvinceUiModel
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.util.enums.province.Province
import com.bratera.app.util.enums.province.ProvinceEnum
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class SearchVendorsViewModel @Inject constructor(
    private val vendorSearchRepository: SearchVendorsRepository,
    private val currentUserManager: CurrentUserManager,
    private val eventHelper: EventHelper,
    private val provinceEnum: ProvinceEnum,
    private val featureFlagHelper: FeatureFlagHelper
) : NewBaseViewModel() {

    /**
     * Start index for the next request. getVendors copies it into filter.from and raises it by
     * SIZE_OF_LIST after each non-empty page, giving 0, 20, 40 and so on.
     */
    var offset = 0

    /**
     * Assigned once during construction from the theme flag. getToolbarLogo never returns null, so
     * the nullable type is never used for a missing logo.
     */
    var toolbarLogoUrl: String?

    init {
        toolbarLogoUrl = getToolbarLogo()
    }

    private fun getToolbarLogo(): String {
        // Reads the theme feature flag from GrowthBook and parses its JSON value
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature(THEME_KEY)
        // Stays null when the flag is absent, has no value, or holds malformed JSON, so the method
        // falls back to an empty logo. Only JsonSyntaxException is caught, so other exceptions
        // still propagate.
        var featureResult: ThemeFeatureFlag? = null
        if (feature != null && feature.value != null) {
            try {
                val type = object : TypeToken<ThemeFeatureFlag>() {}.type
                // The value is turned into a string before parsing, and the TypeToken carries the
                // target type for Gson.
                featureResult = featureFlagHelper.gson.fromJson(feature.value.toString(), type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        return featureResult?.logo ?: ""
    }

    /**
     * Produces a two-level tree. Each province becomes a node, and its cities become that node's
     * children. A province with no cities keeps its child field at whatever ProvinceUiModel sets
     * by default.
     */
    private fun provinceBuilder(provinces: List<Province>): ArrayList<ProvinceUiModel> {
        val regions = ArrayList<ProvinceUiModel>()

        for (province in provinces) {
            val provinceModel = ProvinceUiModel(id = province.id.toLong(), title = province.title)

            if (province.cities.isNotEmpty()) {
                val cities = ArrayList<ProvinceUiModel>()
                for (city in province.cities) {
                    val cityModel = ProvinceUiModel(id = city.id.toLong(), title = city.title)

                    // Links each city back to its province. For example, a city listed under
                    // province 5 gets parentId 5.
                    cityModel.parentId = province.id.toLong()
                    cityModel.title = city.title
                    cities.add(cityModel)
                }
                provinceModel.child = cities
            }

            regions.add(provinceModel)
        }

        return regions
    }

    /**
     * Builds the search analytics event from one loaded page. It uses the total from meta, the
     * vendor ids in result order, and the product ids of every vendor flattened into one list.
     */
    private fun sendEvent(data: VendorSearchUiModel, vendorFilter: VendorFilter) {
        viewModelScope.launch {
            val currentUserOrderCount = getCurrentUserOrderCount()

            EventVendorSearch(vendorFilter).also {
                it.comesFrom = ""

                it.orderCount = currentUserOrderCount
                it.typeOfUser = TrackerUtils.getUserType(currentUserOrderCount)
                it.isVendor = userIsVendor()
                it.resultsCount = data.meta.count

                data.vendors.forEach { vendor ->
                    it.vendorIdList.add(vendor.id)
                }
                it.vendorIdListCount = it.vendorIdList.size
                // Requires filter.from to be non-null. getVendors guarantees this by assigning
                // offset before the request.
                it.page = vendorFilter.from!!
                // This is the number of vendors actually returned, so it can be below SIZE_OF_LIST
                // on the last page.
                it.perPage = data.vendors.size

                data.vendors.forEach { vendor ->
                    vendor.products.forEach { product ->
                        it.productIdList.add(product.id.toString())
                    }
                }
                it.productIdListCount = it.productIdList.size

                eventHelper.send(Event(VENDOR_EVENT_KEY, TrackerUtils.toJsonObject(it)))
            }
        }
    }

    /**
     * A missing order count is treated as zero for the user type and order fields.
     */
    fun getCurrentUserOrderCount(): Int = currentUserManager.userOrderCount ?: 0

    /**
     * onSuccess runs only for DataWrapper.Success; for any other result the callback is not
     * called.
     */
    fun getProvince(onSuccess: (ArrayList<ProvinceUiModel>) -> Unit) {
        viewModelScope.launch {
            val result = provinceEnum.getProvinces()
            if (result is DataWrapper.Success) {
                val provinces = provinceBuilder(result.data)

                val provinceModel = ProvinceUiModel()
                provinceModel.title = "همه ایران"
                // A default-constructed entry with a fixed title is placed at index 0, ahead of
                // every province.
                provinces.add(0, provinceModel)

                onSuccess(provinces)
            }
        }
    }

    fun getVendors(filter: VendorFilter): Flow<ViewDataWrapper<VendorSearchUiModel>> {
        filter.from = offset
        filter.size = SIZE_OF_LIST

        // merge collects both flows concurrently, so Loading is emitted without waiting for the
        // fetch.
        return merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData {
                vendorSearchRepository.getVendors(filter)
            }.map { result ->
                when (result) {
                    is UIDataWrapper.Failure -> ViewDataWrapper.Failure(result.error)
                    is UIDataWrapper.Success -> {
                        // A null or empty vendor list maps to Empty and leaves offset unchanged,
                        // so the next call asks for the same start index.
                        if (result.data.vendors.isNullOrEmpty()) {
                            ViewDataWrapper.Empty
                        } else {
                            // filter.from keeps the value used for this request. If this request
                            // used 20, offset becomes 40 for the next call, while the event still
                            // reports page 20.
                            offset += SIZE_OF_LIST
                            sendEvent(result.data, filter)
                            ViewDataWrapper.Success(result.data)
                        }
                    }
                }
            }
        )
    }

    /**
     * Although it is suspend, it only launches a coroutine and returns without waiting for the
     * event to be sent.
     */
    suspend fun sendClickEvent(vendor: VendorSearchUiModel.Vendors, vendorFilter: VendorFilter) {
        viewModelScope.launch {
            val currentUserOrderCount = getCurrentUserOrderCount()

            EventVendorSearchClick(vendorFilter).also {
                it.vendorId = vendor.id
                it.vendorIdentifier = vendor.identifier
                it.vendorCityName = vendor.owner.city
                it.vendorStatus = vendor.statusId

                it.isVendor = userIsVendor()
                it.orderCount = currentUserOrderCount
                it.typeOfUser = TrackerUtils.getUserType(currentUserOrderCount)

                it.vendorScore = false
                // Like sendEvent, this needs filter.from to be set, which holds for any filter
                // already passed through getVendors.
                it.page = vendorFilter.from!!

                eventHelper.send(
                    Event(
                        VENDOR_SEARCH_CLICK_EVENT_KEY,
                        TrackerUtils.toJsonObject(it)
                    )
                )
            }
        }
    }

    /**
     * A user counts as a vendor only when the current user has a vendor with a non-null id.
     */
    fun userIsVendor(): Boolean = currentUserManager.currentUser?.vendor?.id != null

    companion object {
        /**
         * Used both as the page size on each request and as the step added to offset.
         */
        const val SIZE_OF_LIST = 20
        private const val VENDOR_EVENT_KEY = "vendor_search"
        const val VENDOR_SEARCH_CLICK_EVENT_KEY = "vendor_search_click"
        const val THEME_KEY = "theme"
        const val UPDATE_APP_KEY = "update_config"
    }

}
