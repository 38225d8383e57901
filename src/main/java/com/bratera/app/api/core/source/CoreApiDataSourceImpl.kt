/*
 * Implements CoreApiDataSource as a thin pass-through: each method forwards to one of the four
 * injected versioned Retrofit services and returns its DataWrapper unchanged, with no caching,
 * retry or mapping. Calls that carry an ID in the path build a full URL here from
 * BaseHosts.coreHost plus a versioned path. List and body calls pass their arguments as named
 * parameters. The string templates are evaluated on every call, so the host is read anew each
 * time.
 */
package com.bratera.app.api.core.source

import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByUserNameResponseModel
import com.bratera.app.api.core.v1.model.response.GetUsersByIdResponseModel
import com.bratera.app.api.core.v1.model.response.GetVendorsByIdResponseModel
import com.bratera.app.api.core.v1.service.CoreApiV1Service
import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.api.core.v2.service.CoreApiV2Service
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.core.v3.model.response.GetProductsResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorProductsResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorResponseModel
import com.bratera.app.api.core.v3.service.CoreApiV3Service
import com.bratera.app.api.core.v4.service.CoreApiV4Service
import com.bratera.app.common.DataWrapper
import ir.bratera.app.product.model.ProductVendorDiscountModel
import com.bratera.app.network.BaseHosts
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import javax.inject.Inject

class CoreApiDataSourceImpl @Inject constructor(
    private val apiV1Service: CoreApiV1Service,
    private val apiV2Service: CoreApiV2Service,
    private val apiV3Service: CoreApiV3Service,
    private val apiV4Service: CoreApiV4Service
) : CoreApiDataSource {

    override suspend fun getCurrentUserV1(): DataWrapper<UserProfile> {
        return apiV1Service.getCurrentUser()
    }

    override suspend fun getUsersByIdV1(ids: List<Long>): DataWrapper<GetUsersByIdResponseModel> {
        return apiV1Service.getUsersById(ids = ids)
    }

    /**
     * The username is inserted into the path as given, e.g. userName "abc" gives coreHost +
     * "/api_v1.0/user/username/abc".
     */
    override suspend fun getUserByUserNameV1(userName: String): DataWrapper<GetUserByUserNameResponseModel> {
        return apiV1Service.getUserByUserName(url = "${BaseHosts.coreHost}/api_v1.0/user/username/$userName")
    }

    override suspend fun getUserByHashIdV1(hashId: String): DataWrapper<GetUserByHashIDResponseModel> {
        return apiV1Service.getUserByHashId(url = "${BaseHosts.coreHost}/api_v1.0/user/$hashId")
    }

    override suspend fun updateUserV1(requestBody: UpdateUserRequestModel): DataWrapper<String> {
        return apiV1Service.updateUser(requestBody = requestBody)
    }

    /**
     * Every filter is optional and forwarded as received, so a null stays null for the service to
     * handle; no vendor ID is passed here, unlike the V3 variant.
     */
    override suspend fun getVendorProductsV2(
        page: Int?,
        pageSize: Int?,
        statuses: List<String>?,
        productName: String?,
        orderBy: List<String>?
    ): DataWrapper<GetVendorProductsResponse>? {
        return apiV2Service.getVendorProducts(
            page = page,
            pageSize = pageSize,
            statuses = statuses,
            productName = productName,
            orderBy = orderBy
        )
    }

    override suspend fun getVendorProductsV3(
        vendorId: Long,
        title: String?,
        page: Int,
        pageSize: Int,
        sort: String,
        status: Long
    ): DataWrapper<GetVendorProductsResponseModel>? {
        // vendorUrl is named and sits in first position, so the remaining arguments are matched by
        // position and must stay in the service's parameter order: title, page, pageSize, sort,
        // status. For vendorId 7 the URL ends in /v3/vendors/7/products.
        return apiV3Service.getVendorProducts(vendorUrl = "${BaseHosts.coreHost}/v3/vendors/$vendorId/products", title, page, pageSize, sort, status)
    }

    override suspend fun getProductV3(productId: Long): DataWrapper<GetProductResponseModel>? {
        return apiV3Service.getProduct(productUrl = "${BaseHosts.coreHost}/v3/products/$productId")
    }

    override suspend fun getVendorDiscountsV1(vendorId: String, page: Int): DataWrapper<List<ProductVendorDiscountModel>> {
        // The vendor discount endpoint has no source in this project: its path is a guess.
        return apiV1Service.getVendorDiscounts(url = "${BaseHosts.coreHost}/api_v1.0/vendors/$vendorId/discounts", page = page)
    }

    override suspend fun getProductCacheV2(productId: String): DataWrapper<GetProductCacheResponseModel> {
        // productId is a String here, so its text is placed as given between /api_v2/product/ and
        // /state, e.g. "42" gives .../api_v2/product/42/state.
        return apiV2Service.getProductCache(productUrl = "${BaseHosts.coreHost}/api_v2/product/$productId/state")
    }

    override suspend fun getShelfDetailsV2(shelfId: Long): DataWrapper<VendorShelfResponseModel> {
        return apiV2Service.getShelfDetails(shelfUrl = "${BaseHosts.coreHost}/api_v2/shelve/$shelfId")
    }

    override suspend fun getShelfListV2(vendorId: Long): DataWrapper<List<VendorShelfResponseModel>> {
        // vendorId follows /list/, giving e.g. .../api_v2/shelve/list/5, while a single shelf uses
        // /api_v2/shelve/{id} above.
        return apiV2Service.getShelfList(shelvesUrl = "${BaseHosts.coreHost}/api_v2/shelve/list/$vendorId")
    }

    override suspend fun postProductReminderV4(productId: Long): DataWrapper<String> {
        // The argument named productId receives the whole reminders URL, not the bare ID; for
        // productId 9 it is coreHost + "/v4/products/9/reminders".
        return apiV4Service.postProductReminder(productId = "${BaseHosts.coreHost}/v4/products/$productId/reminders")
    }

    override suspend fun deleteProductReminderV4(productId: Long): DataWrapper<String> {
        // Builds the same URL as postProductReminderV4; only the service method differs.
        return apiV4Service.deleteProductReminder(productId = "${BaseHosts.coreHost}/v4/products/$productId/reminders")
    }

    override suspend fun getVendorsByIdV1(vendorIds: List<Long>): DataWrapper<GetVendorsByIdResponseModel>? {
        return apiV1Service.getVendorsById(ids = vendorIds)
    }

    override suspend fun getProductsByIdV3(productIds: List<Long>, perPage: Int): DataWrapper<GetProductsResponseModel>? {
        // perPage is forwarded next to the ID list; this layer does not split the IDs into pages
        // itself.
        return apiV3Service.getProductsById(ids = productIds, perPage = perPage)
    }

    override suspend fun getVendorByIdentifierV1(identifier: String): DataWrapper<GetVendorsByIdResponseModel.Vendor> {
        // identifier is a String and goes into the singular /api_v1.0/vendor/ path, unlike
        // getVendorsByIdV1, which sends a list of numeric IDs.
        return apiV1Service.getVendorByIdentifier(url = "${BaseHosts.coreHost}/api_v1.0/vendor/$identifier")
    }

    override suspend fun getVendorV3(vendorId: Long): DataWrapper<GetVendorResponseModel> {
        // Same /v3/vendors/{id} base that getVendorProductsV3 extends with /products.
        return apiV3Service.getVendor(vendorUrl = "${BaseHosts.coreHost}/v3/vendors/$vendorId")
    }
}
