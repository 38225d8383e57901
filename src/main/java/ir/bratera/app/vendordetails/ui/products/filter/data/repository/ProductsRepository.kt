/*
 * Fetches product search results and a matching result count from the search API. Each call turns
 * a ProductFilter into a request map, together with the current user's id, city id and order
 * count.
 */
package ir.bratera.app.vendordetails.ui.products.filter.data.repository


import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager

import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter

import javax.inject.Inject

class ProductsRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val currentUserManager: CurrentUserManager
) {

    /**
     * Returns the DataWrapper carried by the V2 search call's result, so callers get the same
     * wrapper type as the count method.
     */
    suspend fun getProductSearch(filter: ProductFilter): DataWrapper<GetSearchedProductsResponseModel> {
        // A null user, or any null field, becomes an empty string in the map rather than stopping
        // the request.
        val currentUser = currentUserManager.getCurrentUser()
        val wrapper = searchApiDataSource.getSearchedProductsV2(
            ProductFilter.toMap(
                filter,
                currentUser?.currentUserId?.toString() ?: "",
                currentUser?.city?.id?.toString() ?: "",
                currentUser?.orderCount?.toString() ?: ""
            )
        )
        val dataWrapper = wrapper.dataWrapper
        wrapper.headers
        return dataWrapper
    }

    /**
     * Builds the same filter-and-user map as getProductSearch but sends it to the V2 count call,
     * returning its wrapper unchanged.
     */
    suspend fun getProductSearchCount(filter: ProductFilter): DataWrapper<Int> {
        val currentUser = currentUserManager.getCurrentUser()
        return searchApiDataSource.getProductSearchCountV2(
            ProductFilter.toMap(
                filter,
                currentUser?.currentUserId?.toString() ?: "",
                currentUser?.city?.id?.toString() ?: "",
                currentUser?.orderCount?.toString() ?: ""
            )
        )
    }
}
