package ir.bratera.app.search.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.App
import ir.bratera.app.products.model.AdsClickData
import ir.bratera.app.products.model.ProductClickRequest
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.Filter
import ir.bratera.app.search.model.user.SearchUsers
import shared.core.app.data.remote.response.ApiResource
import ir.bratera.app.search.model.log.SearchLog
import ir.bratera.app.search.model.product.ProductFilter
import ir.bratera.app.user.data.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(private val repository: SearchRepository) :
    ViewModel() {

    /** One page of the user search, for the older user list; the result holds the error when it fails. */
    fun searchUsers(filter: DefaultFilter): LiveData<ApiResource<SearchUsers?>> = liveData {
        emit(
            try {
                ApiResource.success(repository.userSearch(filter))
            } catch (e: Exception) {
                ApiResource.failure(e)
            }
        )
    }

    suspend fun adsClick(
        productId: String,
        offerId: String,
        userId: String,
        query: String,
        rank: Int
    ) {
        // The click is posted under the ads base route and not a fixed endpoint.
        val route = App.adsMainRoute + "hit/click"
        val data = AdsClickData(offerId, productId, userId, query, rank)
        try {
            repository.adsClick(route, data)
        } catch (ex: Exception) {
            // ad click tracking failures are ignored
        }
    }

    fun getMetaData(): List<String> {
        val userViewModel = UserRepository()
        var userId = "0"
        val userHasNeverPaid: Boolean
        val list = ArrayList<String>()

        try {
            if (App.searchConfig.experiments != null) {
                // A missing or empty experiment list leaves the metadata empty.
                if (App.searchConfig.experiments!!.size > 0) {
                    userId = userViewModel.readData("userID") ?: "0"
                    // A missing order count reads as "0", so such a user counts as never having
                    // paid.
                    userHasNeverPaid = (userViewModel.readData("userOrderCount") ?: "0").toInt() == 0
                    for (expriment in App.searchConfig.experiments!!) {
                        // the user falls into the experiment when no id rule exists or the id bucket matches
                        if (expriment.rule.id == null ||
                            expriment.rule.id!!.`in`.contains(userId.toInt() % expriment.rule.id!!.mod)
                        ) {
                            // A null newuser rule matches every user. Otherwise it must equal
                            // userHasNeverPaid.
                            if (expriment.rule.newuser == null) {
                                list.add(expriment.tag)
                            } else if (expriment.rule.newuser == userHasNeverPaid) {
                                list.add(expriment.tag)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // malformed config or user data yields whatever was collected so far
        }
        return list
    }

    suspend fun searchAnalytics(
        type: String,
        filter: Filter,
        topIds: ArrayList<String>,
        searchId: String,
        configId: String,
       vendorScore: Boolean
    ) {
        val metaData = this.getMetaData()
        val logData = SearchLog(type,filter,topIds,searchId,configId,vendorScore,metaData)
        try {
            repository.searchAnalytics(logData)
        }
        catch (ex:Exception){
            // analytics failures are ignored
        }
    }

    /** The older product list's impressions: the shown products' ids, logged as searchAnalytics. */
    fun trackProductImpressions(type: String, filter: Filter, productIds: ArrayList<String>) {
        viewModelScope.launch { searchAnalytics(type, filter, productIds, "", "", false) }
    }

    /** The older product list's click: logged as searchAnalyticsItemClick. */
    fun trackProductClick(productId: String, rank: Int, productFilter: ProductFilter, tab: String) {
        viewModelScope.launch { searchAnalyticsItemClick(productId, rank, productFilter, tab, "", "", false) }
    }

    /** The older product list's ad click: sent as adsClick with the ad's token. */
    fun trackAdClick(productId: String, adToken: String?, userId: String?, query: String?, rank: Int) {
        viewModelScope.launch { adsClick(productId, adToken.orEmpty(), userId ?: "0", query.orEmpty(), rank) }
    }

    suspend fun searchAnalyticsItemClick(
        productId: String,
        rank: Int,
        productFilter: ProductFilter,
        tab: String,
        searchId: String,
        configId: String,
        vendorScore: Boolean
    ) {
        val metaData = this.getMetaData()
        // The query is sent on its own and also inside the full productFilter.
        val logData = ProductClickRequest(productId, rank, productFilter.query, productFilter,tab,searchId,configId,vendorScore,metaData)
        try {
            repository.searchAnalyticsItemClick(logData)
        }catch (ex:Exception){
            // analytics failures are ignored
        }
    }

}
