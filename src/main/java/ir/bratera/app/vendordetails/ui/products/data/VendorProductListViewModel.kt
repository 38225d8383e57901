/*
 * Pages through a vendor's products. Each call to getProductAndShelfList writes the shared offset
 * and the page size onto the filter, emits a loading state, then turns the repository result into
 * a success, empty or error Resource. The offset is state held by the view model. It grows by one
 * page after each non-empty result and returns to zero on an empty page or resetOffset, so pages
 * must be requested in order. The other methods read a feature flag's JSON value, build a summary
 * title from selected tags, and pass experiments and analytics events to helpers.
 */
package ir.bratera.app.vendordetails.ui.products.data

import androidx.lifecycle.viewModelScope

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class VendorProductListViewModel @Inject constructor(
    private var repository: VendorProductListRepository,
    val searchedProductsResponseToUIMapper: SearchedProductsResponseToUIMapper,
    private val featureFlagHelper: FeatureFlagHelper,
    private var abTestingHelper: ABTestingHelper,
    private val eventHelper: EventHelper,
    val stringUtils: StringUtils
) : NewBaseViewModel() {
    /**
     * Start index of the next page to request; only this class's methods change it.
     */
    var offset: Int = 0

    val SIZE_OF_LIST = 20

    /**
     * The offset is read when the filter is built but only advanced inside map, so two calls
     * started before the first result arrives both request the same page.
     */
    fun getProductAndShelfList(filter: ProductFilter): Flow<Resource<SearchProduct>> {
        filter.from = offset
        filter.size = SIZE_OF_LIST
        filter.productAds = false
        // The loading value is merged in beside the fetch, so the collector sees it without
        // waiting for the repository.
        return merge(flowOf(Resource.loading(null)), fetchData {
            repository.getVendorProducts(filter)
        }.map { resource ->
            when (resource) {
                is UIDataWrapper.Failure -> {
                    val error = resource.error
                    // API errors keep their own message; any other failure falls back to the
                    // generic error string resource.
                    if (error is ViewError.API)
                        Resource.error(null, error.message)
                    else Resource.error(null, stringUtils.getStringResource(R.string.error_occurred))
                }
                is UIDataWrapper.Success -> {
                    // Advance the page only when products came back; otherwise restart from the first page
                    if (resource.data.products.isNullOrEmpty().not()) {
                        // For example, offset 0 becomes 20 after the first full page, so the next
                        // call sends from = 20.
                        offset = offset + SIZE_OF_LIST
                        Resource.success(
                            searchedProductsResponseToUIMapper.mapProductsResponseToUI(
                                resource.data
                            )
                        )
                    } else {
                        offset = 0
                        Resource.empty(null)
                    }

                }
            }
        })
    }

    /**
     * Uses the first tag title that is not empty and adds a suffix counting the other tags. For
     * tags A, B and C it gives A followed by the suffix with 2. An empty list gives an empty
     * string.
     */
    fun getTagActiveTitle(nameTags: ArrayList<Tag>): String {
        var tagActiveTitle = ""
        for (tag in nameTags) {

            if (tagActiveTitle.isNotEmpty()) {
                // Locale.ENGLISH fixes how %d is formatted whatever the device locale is.
                tagActiveTitle += String.format(
                    Locale.ENGLISH,
                    " و %d مورد دیگر",
                    nameTags.size - 1
                )
                break
            } else {
                tagActiveTitle += tag.title
            }
        }
        return tagActiveTitle
    }

    /**
     * Returns null when the flag is missing, its value is null, or its text is not valid JSON.
     */
    fun getVendorPageSuggestionTab(): JsonObject? {
        val feature = featureFlagHelper.growthBookSDK.getFeature("vendor_page_vendor_suggestion_tab")
        var gsonObject: JsonObject? = null

        if (feature != null && feature.value != null) {

            // The flag value is turned into text first and then parsed back through gson into a
            // JsonObject.
            val stringBuilder = feature.value.toString()

            try {
                val listType = object : TypeToken<JsonObject>() {}.type
                gsonObject = featureFlagHelper.gson.fromJson<JsonObject>(stringBuilder, listType)

            } catch (e: JsonSyntaxException) {
                // Parse errors are printed and swallowed, leaving the result null.
                e.printStackTrace()
            }

        }
        return gsonObject
    }

    override fun onCleared() {
        // Stops the A/B testing helper's coroutine before the base class clears.
        abTestingHelper.cancelCoroutine()
        super.onCleared()
    }

    fun resetOffset() {
        offset = 0
    }

    fun runExperiment(model: ExperimentFeatureModel<String>) {
        abTestingHelper.runExperiment(model)
    }

    /**
     * Runs in viewModelScope, so a pending send is cancelled when the view model is cleared; the
     * payload is an empty JSON object.
     */
    fun sendDefaultEvent(eventName: String, sendToWebEngage: Boolean = true) = viewModelScope.launch {
        eventHelper.send(Event(eventName, JsonObject(), sendToWebEngage = sendToWebEngage))
    }

    /**
     * Suspends in the caller's scope; the objects are converted to JSON by TrackerUtils.
     */
    suspend fun sendEvent(eventName: String, objects: Any) {
        eventHelper.send(Event(eventName, TrackerUtils.toJsonObject(objects)))
    }

}
