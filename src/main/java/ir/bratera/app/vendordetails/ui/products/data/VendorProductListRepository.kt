/*
 * Loads products through the search data source's V2 call, turning a ProductFilter plus three
 * current-user fields into the request map. It returns the call's DataWrapper as is, with no extra
 * handling.
 */
package ir.bratera.app.vendordetails.ui.products.data

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager

import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter

import javax.inject.Inject

class VendorProductListRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val currentUserManager: CurrentUserManager
) {
    suspend fun getVendorProducts(
        filter: ProductFilter
    ): DataWrapper<GetSearchedProductsResponseModel> {
        // getCurrentUser is read once per field; if it returns null or a field is null, that
        // argument becomes an empty string, so with no user all three arguments are empty.
        return searchApiDataSource.getSearchedProductsV2(
            ProductFilter.toMap(
                filter,
                currentUserManager.getCurrentUser()?.currentUserId?.toString() ?: "",
                currentUserManager.getCurrentUser()?.city?.id?.toString() ?: "",
                currentUserManager.getCurrentUser()?.orderCount?.toString() ?: ""
            )
        ).dataWrapper
    }
}
