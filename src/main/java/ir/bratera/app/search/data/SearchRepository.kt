/*
 * Forwards search, ad-click and search-analytics calls straight to ApiHelper, passing arguments
 * and results through unchanged. Each method is a suspend wrapper, so callers must invoke it from
 * a coroutine and handle any exception ApiHelper throws.
 */
package ir.bratera.app.search.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.products.model.AdsClickData
import ir.bratera.app.products.model.ProductClickRequest
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.log.SearchLog
import javax.inject.Inject

class SearchRepository @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * The first argument is always the fixed string "user", sent along with the caller's filter.
     */
    suspend fun userSearch(filter: DefaultFilter) = apiHelper.userSearch("user", filter)

    suspend fun adsClick(url: String?, data: AdsClickData?) = apiHelper.adsClick(url,data)

    suspend fun searchAnalytics(log: SearchLog) = apiHelper.searchAnalytics(log)

    suspend fun searchAnalyticsItemClick(productClickRequest: ProductClickRequest) = apiHelper.searchAnalyticsItemClick(productClickRequest)

}
