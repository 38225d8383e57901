/*
 * Declares the contract for wish-list operations as suspend functions, each returning a
 * DataWrapper around one response model. The methods fall into two groups by suffix: the V2 ones
 * cover vendor shelves and product likes, and the V13 ones cover creating, editing and deleting
 * wish lists and their items, and reading them. Callers must invoke them from a coroutine or
 * another suspend function, and no method here requires another to have run first.
 */
package com.bratera.app.api.list.source

import com.bratera.app.api.list.v1_3.model.request.AddBulkItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.AddItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.AddProductToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.CreateWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.DeleteBulkItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.response.AddBulkItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.AddItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.AddProductToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.CreateWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteItemFromWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.EditWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListIDsResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListsResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetWishListItemResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetWishListResponseModel
import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

/**
 * Extends DataSource; WishListDataSourceImpl implements it and sends each method to the service
 * whose version matches the method's suffix.
 */
interface WishListDataSource : DataSource {

    //Apis V2
    suspend fun getVendorShelvesV2(
        vendorHashId: String,
        params: HashMap<String, String>
    ): DataWrapper<GetVendorShelvesResponseModel>

    /**
     * Pages with an Int limit and offset, whereas the V13 list readers take a Long offset or a
     * lastId.
     */
    suspend fun getProductLikesV2(
        productId: Long,
        limit: Int,
        offset: Int
    ): DataWrapper<GetProductLikesResponseModel>

    //Apis V1.3
    suspend fun addProductToWishListV13(request: AddProductToWishListRequestModel): DataWrapper<AddProductToWishListResponseModel>

    /**
     * Needs the target wish list id alongside the request, unlike addProductToWishListV13, whose
     * request model is the only argument.
     */
    suspend fun addWishListItemV13(
        wishListID: Long,
        request: AddItemToWishListRequestModel
    ): DataWrapper<AddItemToWishListResponseModel>

    suspend fun addBulkItemInWishListV13(request: AddBulkItemToWishListRequestModel): DataWrapper<AddBulkItemToWishListResponseModel>

    suspend fun createWishListV13(request: CreateWishListRequestModel): DataWrapper<CreateWishListResponseModel>

    /**
     * Takes the new title and visibility as plain arguments rather than as a request model.
     */
    suspend fun editWishListV13(
        wishListID: Long,
        wishListNewTitle: String,
        wishListIsPublic: Boolean
    ): DataWrapper<EditWishListResponseModel>

    suspend fun deleteWishListV13(wishListID: Long): DataWrapper<DeleteWishListResponseModel>

    /**
     * Both ids are Long, so swapping them at a call site still compiles; keep the order wishListID
     * then productID.
     */
    suspend fun deleteWishListItemV13(
        wishListID: Long,
        productID: Long
    ): DataWrapper<DeleteItemFromWishListResponseModel>

    suspend fun deleteBulkItemFromWishListV13(request: DeleteBulkItemToWishListRequestModel): DataWrapper<DeleteBulkItemToWishListResponseModel>

    suspend fun getProductWishListIDsV13(productID: Long): DataWrapper<GetProductWishListIDsResponseModel>

    suspend fun getWishListItemV13(
        wishListID: Long,
        size: Int,
        offset: Long
    ): DataWrapper<GetWishListItemResponseModel>

    suspend fun getWishListsV13(
        userID: Long,
        size: Int,
        offset: Long,
        followList: Boolean
    ): DataWrapper<GetWishListResponseModel>

    /**
     * Takes the product id as a String, unlike getProductWishListIDsV13, which takes a Long, and
     * pages by lastId instead of by an offset.
     */
    suspend fun getProductWishListsV13(
        productId: String,
        size: Int,
        lastId: Long
    ): DataWrapper<GetProductWishListsResponseModel>
}
