/*
 * Runs a vendor search: the mapper turns the filter into a request, the API data source sends it,
 * and the reply comes back as a success or failure wrapper.
 */
package ir.bratera.app.search2.vendor.domain

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.response.GetVendorSearchesResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper

import ir.bratera.app.search2.common.mapper.SearchMapper
import ir.bratera.app.search2.vendor.domain.entity.SearchVendor
import ir.bratera.app.search2.vendor.domain.entity.VendorFilter

import javax.inject.Inject

class SearchVendorsRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val searchMapper: SearchMapper
) {
    suspend fun getVendors(filter: VendorFilter): DataWrapper<SearchVendor> {
        val request = this.searchMapper.getVendorSearchesRequestModel(filter)
        val response = searchApiDataSource.getVendorSearchesV2(request)
        // A null reply becomes an EmptyResponse failure, so callers always get a wrapper, and an
        // API failure keeps its own error.
        return when (response) {
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
            is DataWrapper.Failure -> {
                DataWrapper.Failure(response.error)
            }

            is DataWrapper.Success -> {
                // Success data is mapped into a SearchVendor with meta, facets and vendors.
                DataWrapper.Success(
                    searchMapper.getSearchVendors(
                        response.data as GetVendorSearchesResponseModel
                    )
                )
            }
        }
    }
}
