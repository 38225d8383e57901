package tracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.app.App
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.log.SearchLog
import kotlinx.coroutines.launch

/**
 * Screen-tracking view model of the older screens. The settings screens only obtain it; the older
 * search lists log the ids they showed, as the search's analytics call does.
 */
class TrackerViewModel : ViewModel() {

    /** Sends the search log of one result page while the old_logs flag is on; failures are ignored. */
    fun trackSearchResults(type: String, filter: DefaultFilter, ids: ArrayList<String>) {
        if (!App.khabarChinConfig.old_logs) return
        viewModelScope.launch {
            try {
                WebApi.getInstance().retrofit.create(RetrofitInterface::class.java)
                    .searchAnalytics(SearchLog(type, filter, ids, "", "", false, null))
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
    }
}
