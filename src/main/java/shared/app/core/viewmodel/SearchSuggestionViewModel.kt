package shared.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.data.model.searchFilter.Filter
import ir.bratera.app.tracker.TrackerEvent
import shared.core.app.data.remote.response.ApiResource

/**
 * The query suggestions of the older search fields, and the click on a product of a search's results.
 */
class SearchSuggestionViewModel : ViewModel() {
    private val api = WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)

    /** The suggested queries for a typed text. */
    class Suggestions(val items: ArrayList<String>) {
        /** The search result screen's name of items. */
        fun getSuggestions(): ArrayList<String> = items
    }

    fun getSuggestions(query: String?): LiveData<ApiResource<Suggestions>> = liveData {
        emit(
            try {
                val found = api.getSearchSuggestions(query, SIZE)?.list.orEmpty().mapNotNull { it.query }
                    .filter { it.isNotEmpty() }
                ApiResource.success(Suggestions(ArrayList(found)))
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    /** A product of the results was opened: its id, its place in the list (from 1), the search and the screen. */
    fun trackProductClick(productId: String?, position: Int, filter: Filter?, source: String) {
        TrackerEvent.getInstance().orderSendEvent(
            "search_product_click",
            hashMapOf<String, Any>(
                "product_id" to productId.orEmpty(),
                "position" to position,
                "query" to (filter?.query ?: ""),
                "source" to source
            )
        )
    }

    private companion object {
        const val SIZE = 10
    }
}
