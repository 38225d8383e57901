/*
 * Implements the search data source by forwarding each call to one of three Retrofit services:
 * image search by file goes to v1, autocomplete and box detection go to v3, and everything else
 * goes to v2. Most methods only copy fields from a request model or map into named service
 * arguments and return the service's wrapper unchanged. The three file-based methods first wrap
 * the file in a multipart part named file that carries the file's own name. getSearchedProductsV2
 * is the only method that runs its call inside callApiWithHeaders.
 */
package com.bratera.app.api.search.source

import com.bratera.app.api.search.v1.response.GetImageSearchesResponseModel
import com.bratera.app.api.search.v1.service.SearchApiV1Service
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
import com.bratera.app.api.search.v2.service.SearchApiV2Service
import com.bratera.app.api.search.v3.response.DetectedBox
import com.bratera.app.api.search.v3.response.GetAutoCompleteSearchesResponseModel
import com.bratera.app.api.search.v3.service.SearchApiV3Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.ResponseWrapper
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each constructor argument is one of the singleton services provided by SearchDIModule; the v2
 * service is the one named apiService, without a suffix.
 */
class SearchApiDataSourceImpl @Inject constructor(
    private val apiServiceV1: SearchApiV1Service,
    private val apiService: SearchApiV2Service,
    private val apiServiceV3: SearchApiV3Service
) : SearchApiDataSource {
    override suspend fun getProductSearchesV2(item: Map<String, String>)
    : DataWrapper<GetProductSearchesResponseModel> =
        apiService.getProductSearches(queryMap = item)


    override suspend fun getProductSearchCountV2(filters: Map<String, String>)
    : DataWrapper<Int> =
        apiService.getProductSearchCount(filters = filters)

    override suspend fun getProductSpecialV2(query: String)
    : DataWrapper<GetProductSpecialResponseModel> =
        apiService.getProductSpecial(query = query)

    override suspend fun getShelfProductList(
        from: Int,
        size: Int,
        vendorIdentifier: String,
        shelfId: Long
    ): DataWrapper<GetProductSearchesResponseModel>? {
        return apiService.getShelfProductList(
            from = from,
            size = size,
            vendorIdentifier = vendorIdentifier,
            shelfId = shelfId
        )
    }


    override suspend fun getMltProductV2(mltBody: GetMltProductRequestModel): DataWrapper<GetMltProductResponseModel>? {
        // Spreads the model into named arguments, one per field; fromCard is passed here, while
        // getRelatedProductsV2 sends no such field.
        return apiService.getMltProduct(
            productId = mltBody.productId,
            from = mltBody.from,
            size = mltBody.size,
            ads = mltBody.ads,
            title = mltBody.title,
            status = mltBody.status,
            provinceId = mltBody.provinceId,
            categoryId = mltBody.categoryId,
            comesFrom = mltBody.comesFrom,
            fromCard = mltBody.fromCard
        )
    }

    override suspend fun getImageSearches(
        file: File,
        photoSlider: Boolean
    ): DataWrapper<GetImageSearchesResponseModel>? {
        // The body reads the file only when OkHttp writes the request, so the length and contents
        // sent are those at send time, and a missing file fails the call with an IOException.
        val requestBody: RequestBody = file.asRequestBody(
            "application/octet-stream".toMediaType()
        )

        // The form field is named file and the filename sent is the local file's name, for example
        // photo.jpg for /tmp/photo.jpg.
        val partFile = MultipartBody.Part.createFormData(
            "file", file.name, requestBody
        )

        // Image search by file is the only call routed to the v1 service; photoSlider is forwarded
        // as given.
        return apiServiceV1.getImageSearches(
            part = partFile,
            photoSlider = photoSlider
        )
    }


    override suspend fun getImageSearchesV2(
        file: File,
        queryMap: Map<String, String>,
        userCityId: Long?,
        photoSlider: Boolean
    ): DataWrapper<GetImageSearchesV2ResponseModel>? {
        val requestBody: RequestBody = file.asRequestBody(
            "application/octet-stream".toMediaType()
        )
        val partFile = MultipartBody.Part.createFormData(
            "file", file.name, requestBody
        )

        // Same upload as getImageSearches, but sent to the v2 service together with the query map
        // and the optional city id, which may be null.
        return apiService.getImageSearches(
            part = partFile,
            queryMap = queryMap,
            userCityId = userCityId,
            photoSlider = photoSlider
        )
    }

    override suspend fun getRelatedProductsV2(queryModel: GetRelatedProductsQueryModel)
    : DataWrapper<GetRelatedProductsResponseModel> {
        // Same spread as getMltProductV2 without fromCard; the model's isAds field is passed as
        // ads.
        return apiService.getRelatedProducts(
            productId = queryModel.productId,
            from = queryModel.from,
            size = queryModel.size,
            ads = queryModel.isAds,
            title = queryModel.title,
            status = queryModel.status,
            provinceId = queryModel.provinceId,
            categoryId = queryModel.categoryId,
            comesFrom = queryModel.comesFrom
        )
    }

    override suspend fun getVendorSearchesV2(requestBody: GetVendorSearchesRequestModel): DataWrapper<GetVendorSearchesResponseModel>? {
        // Unlike the MLT and related calls, the request model is handed to the service whole.
        return apiService.getVendorSearches(requestBody)
    }

    override suspend fun getSearchedProductsV2(queryMap: Map<String, String>)
    : ResponseWrapper<GetSearchedProductsResponseModel> {
        // callApiWithHeaders wraps the service call and yields the ResponseWrapper this method
        // declares, where every other method returns a DataWrapper.
        return callApiWithHeaders {
            apiService.getSearchedProducts(queryMap = queryMap)
        }
    }

    override suspend fun getAutoCompleteSearchesV3(
        query: String?,
        size: Int
    ): DataWrapper<GetAutoCompleteSearchesResponseModel>? {
        // A null query is passed to the service as is; size is not checked here.
        return apiServiceV3.getAutoCompleteSearches(
            query = query,
            size = size
        )
    }

    override suspend fun postDetectBoxesV3(
        file: File,
        confidenceThreshold: Double,
        maxBoxes: Int
    ): DataWrapper<Map<String, DetectedBox>>? {
        val requestBody: RequestBody = file.asRequestBody(
            "image/*".toMediaType()
        )
        val partFile = MultipartBody.Part.createFormData(
            "file", file.name, requestBody
        )

        // confidenceThreshold and maxBoxes are forwarded without range checks.
        return apiServiceV3.postDetectBoxes(
            part = partFile,
            confidenceThreshold = confidenceThreshold,
            maxBoxes = maxBoxes
        )
    }

    override suspend fun getPopularSearchesV2(): DataWrapper<GetPopularSearchResponseModel>? {
        // The v2 service's nullable result is returned as is; nothing is cached or retried here.
        return apiService.getPopularSearches()
    }
}
