package com.bratera.app.api.search.source

import com.bratera.app.api.search.v1.response.GetImageSearchesResponseModel
import com.bratera.app.api.search.v2.model.request.GetMltProductRequestModel
import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.api.search.v2.model.request.GetVendorSearchesRequestModel
import com.bratera.app.api.search.v2.model.response.GetImageSearchesV2ResponseModel
import com.bratera.app.api.search.v2.model.response.GetMltProductResponseModel
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSpecialResponseModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.api.search.v2.model.response.GetVendorSearchesResponseModel
import com.bratera.app.api.search.v3.response.DetectedBox
import com.bratera.app.api.search.v3.response.GetAutoCompleteSearchesResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.ResponseWrapper
import java.io.File

/**
 * Contract for search calls. Every method suspends and most may return null (product searches, the
 * product count, special items, related products and searched products never do), so callers must handle a null result as well
 * as the wrapper's contents. getSearchedProductsV2 is the only method that
 * returns ResponseWrapper instead of DataWrapper. The image methods take a File that the
 * implementation uploads, so the file has to exist and be readable when the call runs.
 */
interface SearchApiDataSource : DataSource {
    /**
     * Each map entry is forwarded as is; keys and values are not checked here, and an empty map
     * sends no extra parameters.
     */
    suspend fun getProductSearchesV2(item: Map<String, String>): DataWrapper<GetProductSearchesResponseModel>

    suspend fun getProductSearchCountV2(filters: Map<String, String>): DataWrapper<Int>

    suspend fun getPopularSearchesV2(): DataWrapper<GetPopularSearchResponseModel>?

    suspend fun getProductSpecialV2(query: String)
    : DataWrapper<GetProductSpecialResponseModel>

    suspend fun getShelfProductList(
        from: Int,
        size: Int,
        vendorIdentifier: String,
        shelfId: Long
    ): DataWrapper<GetProductSearchesResponseModel>?

    suspend fun getMltProductV2(mltBody: GetMltProductRequestModel): DataWrapper<GetMltProductResponseModel>?

    suspend fun getRelatedProductsV2(queryModel: GetRelatedProductsQueryModel)
    : DataWrapper<GetRelatedProductsResponseModel>

    suspend fun getVendorSearchesV2(requestBody: GetVendorSearchesRequestModel): DataWrapper<GetVendorSearchesResponseModel>?

    suspend fun getImageSearches(file: File, photoSlider: Boolean): DataWrapper<GetImageSearchesResponseModel>?

    suspend fun getImageSearchesV2(
        file: File,
        queryMap: Map<String, String>,
        userCityId: Long?,
        photoSlider: Boolean
    ): DataWrapper<GetImageSearchesV2ResponseModel>?


    suspend fun getAutoCompleteSearchesV3(query:String?, size: Int
    ): DataWrapper<GetAutoCompleteSearchesResponseModel>?

    suspend fun getSearchedProductsV2(queryMap: Map<String, String>)
    : ResponseWrapper<GetSearchedProductsResponseModel>

    suspend fun postDetectBoxesV3(
        file: File,
        confidenceThreshold: Double,
        maxBoxes: Int
    ): DataWrapper<Map<String, DetectedBox>>?


}
