/*
 * Declares a Retrofit interface of suspend calls to the core API for users and vendors. Each
 * method takes its full request address through @Url. Most default to a path under
 * BaseHosts.coreHost, while the username, hash-id, vendor-identifier and discount lookups need the
 * caller to build it. Every reply comes back wrapped in DataWrapper.
 */
package com.bratera.app.api.core.v1.service

import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByUserNameResponseModel
import com.bratera.app.api.core.v1.model.response.GetUsersByIdResponseModel
import com.bratera.app.api.core.v1.model.response.GetVendorsByIdResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.product.model.ProductVendorDiscountModel
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query
import retrofit2.http.Url

interface CoreApiV1Service {
    /**
     * Retrofit sends each id in ids as its own user_ids query parameter, so an empty list adds
     * none.
     */
    @GET
    suspend fun getUsersById(
        @Url url: String = BaseHosts.coreHost + "/api_v1.0/user/get-by-ids/",
        @Query("user_ids") ids: List<Long>
    ): DataWrapper<GetUsersByIdResponseModel>

    @GET
    suspend fun getVendorsById(
        @Url url: String = BaseHosts.coreHost + "/api_v1.0/vendor/list",
        @Query("vendor_ids") ids: List<Long>
    ): DataWrapper<GetVendorsByIdResponseModel>

    @GET
    suspend fun getCurrentUser(
        @Url url: String = BaseHosts.coreHost + "/api_v1.0/user"
    ): DataWrapper<UserProfile>

    /**
     * Has no default address, so the caller must put the username into url.
     */
    @GET
    suspend fun getUserByUserName(
        @Url url: String
    ): DataWrapper<GetUserByUserNameResponseModel>

    @GET
    suspend fun getUserByHashId(
        @Url url: String
    ): DataWrapper<GetUserByHashIDResponseModel>

    /**
     * Only id is required in the body; every other field of UpdateUserRequestModel defaults to
     * null.
     */
    @PATCH
    suspend fun updateUser(
        @Url url: String = BaseHosts.coreHost + "/api_v1.0/user",
        @Body requestBody: UpdateUserRequestModel
    ): DataWrapper<String>

    @GET
    suspend fun getVendorByIdentifier(
        @Url url: String
    ): DataWrapper<GetVendorsByIdResponseModel.Vendor>

    /**
     * The page query parameter is added to the caller-built url.
     */
    @GET
    suspend fun getVendorDiscounts(
        @Url url: String,
        @Query("page") page: Int
    ): DataWrapper<List<ProductVendorDiscountModel>>
}
