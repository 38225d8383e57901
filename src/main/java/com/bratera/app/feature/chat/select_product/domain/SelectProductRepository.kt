/*
 * Fetches one page of a vendor's products through the core API data source and turns the response
 * into the product rows held by SelectProductState. A failure keeps its original error, and a
 * success goes through SelectProductMapper.
 */
package com.bratera.app.feature.chat.select_product.domain

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.select_product.domain.mapper.SelectProductMapper
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState
import javax.inject.Inject

class SelectProductRepository @Inject constructor(
    private val coreApiDataSource: CoreApiDataSource,
    private val selectProductMapper: SelectProductMapper,
) {
    /**
     * Each argument, including the defaults, is passed to the data source in the same order; page
     * numbering starts at 1.
     */
    suspend fun getVendorProductsV3(
        vendorId: Long,
        title: String? = null,
        page: Int = 1,
        pageSize: Int = 20,
        sort: String = "id:desc",
        status: Long = 2976
    ): DataWrapper<List<SelectProductState.Product>> = when (
        val result = coreApiDataSource.getVendorProductsV3(
            vendorId,
            title,
            page,
            pageSize,
            sort,
            status
        )
    ) {
        is DataWrapper.Failure -> DataWrapper.Failure(result.error)
        is DataWrapper.Success -> DataWrapper.Success(selectProductMapper.map(result.data))
        // The data source declares a nullable result; no response reads as an unknown error.
        null -> DataWrapper.Failure(DataError.API.UnknownError(null))
    }
}
