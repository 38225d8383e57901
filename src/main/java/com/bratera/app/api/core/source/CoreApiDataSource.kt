/*
 * Declares the suspend calls made against the core backend, each result wrapped in DataWrapper.
 * The version suffix on each name matches the versioned service that the implementation routes it
 * to. Callers must run these from a coroutine. Several of them return a nullable wrapper, so a
 * null result must be handled as well as the wrapper's own state.
 */
package com.bratera.app.api.core.source

import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByUserNameResponseModel
import com.bratera.app.api.core.v1.model.response.GetUsersByIdResponseModel
import com.bratera.app.api.core.v1.model.response.GetVendorsByIdResponseModel
import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.core.v3.model.response.GetProductsResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorProductsResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import ir.bratera.app.product.model.ProductVendorDiscountModel
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel

interface CoreApiDataSource : DataSource {

    suspend fun getCurrentUserV1(): DataWrapper<UserProfile>

    suspend fun getUsersByIdV1(ids: List<Long>): DataWrapper<GetUsersByIdResponseModel>

    suspend fun getUserByUserNameV1(userName: String): DataWrapper<GetUserByUserNameResponseModel>

    suspend fun getUserByHashIdV1(hashId: String): DataWrapper<GetUserByHashIDResponseModel>

    suspend fun updateUserV1(requestBody: UpdateUserRequestModel): DataWrapper<String>

    /**
     * Only title has a default; page, pageSize, sort and status must always be passed, and
     * vendorId becomes part of the request path in the implementation.
     */
    suspend fun getVendorProductsV3(
        vendorId: Long,
        title: String? = null,
        page: Int,
        pageSize: Int,
        sort: String,
        status: Long
    ): DataWrapper<GetVendorProductsResponseModel>?

    suspend fun getProductV3(productId: Long): DataWrapper<GetProductResponseModel>?

    suspend fun getVendorProductsV2(
        page: Int? = null,
        pageSize: Int? = null,
        statuses: List<String>? = null,
        productName: String? = null,
        orderBy: List<String>? = null
    ): DataWrapper<GetVendorProductsResponse>?

    suspend fun getProductCacheV2(productId: String): DataWrapper<GetProductCacheResponseModel>

    /**
     * shelfId goes into the request path and the result is one shelf, while getShelfListV2 returns
     * every shelf of a vendor as a list.
     */
    suspend fun getShelfDetailsV2(shelfId: Long): DataWrapper<VendorShelfResponseModel>

    suspend fun getShelfListV2(vendorId: Long): DataWrapper<List<VendorShelfResponseModel>>

    /**
     * Add and remove build the same product URL in the implementation, so which of the two happens
     * is decided only by the service method that is called.
     */
    suspend fun postProductReminderV4(productId: Long): DataWrapper<String>

    suspend fun deleteProductReminderV4(productId: Long): DataWrapper<String>

    /**
     * Takes a list of vendor IDs and returns one response model, whose nested Vendor type is also
     * what getVendorByIdentifierV1 yields for a single vendor.
     */
    suspend fun getVendorsByIdV1(vendorIds: List<Long>): DataWrapper<GetVendorsByIdResponseModel>?

    suspend fun getProductsByIdV3(
        productIds: List<Long>,
        perPage: Int
    ): DataWrapper<GetProductsResponseModel>?

    suspend fun getVendorByIdentifierV1(identifier: String): DataWrapper<GetVendorsByIdResponseModel.Vendor>

    /** One page of the discounts that the vendor gives. */
    suspend fun getVendorDiscountsV1(vendorId: String, page: Int): DataWrapper<List<ProductVendorDiscountModel>>

    /**
     * Unlike getVendorByIdentifierV1, which accepts a String identifier, this looks a vendor up by
     * its numeric ID.
     */
    suspend fun getVendorV3(vendorId: Long): DataWrapper<GetVendorResponseModel>
}
