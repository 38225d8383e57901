package shared.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import shared.app.core.data.model.ListingSection
import shared.core.app.data.remote.response.ApiResource

/**
 * The listing of a search term for the older search screens: when it has rows, the term opens the listing
 * page instead of the plain product results.
 */
class SearchVendorViewModel : ViewModel() {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)

    fun searchListings(term: String?, cityId: Int): LiveData<ApiResource<ArrayList<ListingSection>>> = liveData {
        emit(
            try {
                ApiResource.success(api.searchListings(term, cityId) ?: ArrayList())
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    /** The search result screen's name of searchListings. */
    fun findListings(term: String?, provinceId: Int) = searchListings(term, provinceId)
}
