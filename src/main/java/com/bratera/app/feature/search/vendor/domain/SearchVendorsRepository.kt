/*
 * Turns a vendor filter into a request, sends it through the search API data source and maps a
 * successful response into a UI model; errors and null responses both come back as
 * DataWrapper.Failure.
 */
package com.bratera.app.feature.search.vendor.domain

import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.common.mapper.SearchMapper
import com.bratera.app.feature.search.vendor.domain.entity.VendorFilter
import com.bratera.app.feature.search.vendor.domain.entity.VendorSearchUiModel
import javax.inject.Inject

class SearchVendorsRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val searchMapper: SearchMapper,
) {

    suspend fun getVendors(filter: VendorFilter): DataWrapper<VendorSearchUiModel> {
        return when (val result =
            searchApiDataSource.getVendorSearchesV2(searchMapper.getVendorSearchesRequestModel(filter))) {
            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
            // A null result becomes an empty-response API error, so callers never receive null.
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
            is DataWrapper.Success -> DataWrapper.Success(
                searchMapper.getSearchVendors(
                    result.data
                )
            )
        }
    }

}
