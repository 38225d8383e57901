/*
 * Retrofit suspend calls that fetch users, vendors and products from the core service in batches.
 * A List passed to @Query is sent as the same parameter repeated once per element. For example,
 * user ids [3, 7] give user_ids=3&user_ids=7. Only the vendor lookup sends an Authorization
 * header.
 */
package com.bratera.chat.data.api.service;

import com.bratera.chat.data.api.model.chat.ChatListUserModel;
import com.bratera.chat.data.api.model.message.core.ProductCoreApiModel;
import com.bratera.chat.data.api.model.message.core.VendorCoreApiModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DataLayerService {
    /**
     * Wrapped in Response, so callers must check isSuccessful and a possibly null body.
     */
    @GET("https://core.marketplace.example/api_v1.0/user/get-by-ids/")
    Object getChatListUserDetail(@Query("user_ids") List<Integer> userIds,
                                 kotlin.coroutines.Continuation<? super retrofit2.Response<java.util.List<ChatListUserModel>>> $completion);

    @GET("https://core.marketplace.example/api_v1.0/vendor/list")
    Object getVendorFromCore(@Header("Authorization") String authorization,
                             @Query("vendor_ids") List<Integer> vendorIds,
                             kotlin.coroutines.Continuation<? super VendorCoreApiModel> $completion);

    /**
     * The body is returned directly, so a failed status throws rather than returning.
     */
    @GET("https://core.marketplace.example/api_v1.0/product/list/")
    Object getProductFromCore(@Query("product_ids") List<Integer> productIds,
                              kotlin.coroutines.Continuation<? super ProductCoreApiModel> $completion);

}
