/*
 * Implements WishListDataSource by forwarding each call to one of two injected services: methods
 * ending in V2 go to WishListApiV2Service and those ending in V13 go to WishListApiV13Service.
 * Each override passes its arguments through in the same order and returns the service's
 * DataWrapper unchanged, with no mapping, caching or error handling. Nothing here catches, so any
 * exception a service call throws reaches the caller of this class. The class holds no state
 * beyond the two service references set at construction.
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
import com.bratera.app.api.list.v1_3.service.WishListApiV13Service
import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.api.list.v2.service.WishListApiV2Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

/**
 * A javax.inject-aware container builds the class through this constructor; both services are
 * required and are never reassigned.
 */
class WishListDataSourceImpl @Inject constructor(
    private val apiServiceV13: WishListApiV13Service,
    private val apiServiceV2: WishListApiV2Service
) : WishListDataSource {

    /**
     * Passes the caller's params map itself to the service; this class makes no copy.
     */
    override suspend fun getVendorShelvesV2(
        vendorHashId: String,
        params: HashMap<String, String>
    ): DataWrapper<GetVendorShelvesResponseModel> = apiServiceV2.getVendorShelves(vendorHashId, params)

    /**
     * limit and offset are both Int and are passed by position, so reordering the service's
     * parameters would still compile and would silently swap them.
     */
    override suspend fun getProductLikesV2(
        productId: Long,
        limit: Int,
        offset: Int
    ): DataWrapper<GetProductLikesResponseModel> = apiServiceV2.getProductLikes(productId, limit, offset)

    /**
     * The request object goes to the service as received; nothing is checked or filled in before
     * the call.
     */
    override suspend fun addProductToWishListV13(request: AddProductToWishListRequestModel): DataWrapper<AddProductToWishListResponseModel> {
        return apiServiceV13.addProductToWishList(request)
    }

    override suspend fun addWishListItemV13(
        wishListID: Long,
        request: AddItemToWishListRequestModel
    ): DataWrapper<AddItemToWishListResponseModel> {
        return apiServiceV13.addWishListItem(wishListID, request)
    }

    override suspend fun addBulkItemInWishListV13(request: AddBulkItemToWishListRequestModel): DataWrapper<AddBulkItemToWishListResponseModel> {
        return apiServiceV13.addBulkItemInWishList(request)
    }

    override suspend fun createWishListV13(request: CreateWishListRequestModel): DataWrapper<CreateWishListResponseModel> {
        return apiServiceV13.createWishList(request)
    }

    override suspend fun editWishListV13(
        wishListID: Long,
        wishListNewTitle: String,
        wishListIsPublic: Boolean
    ): DataWrapper<EditWishListResponseModel> {
        return apiServiceV13.editWishList(wishListID, wishListNewTitle, wishListIsPublic)
    }

    override suspend fun deleteWishListV13(wishListID: Long): DataWrapper<DeleteWishListResponseModel> {
        return apiServiceV13.deleteWishList(wishListID)
    }

    /**
     * wishListID and productID are both Long, so their order must match the service method's; a
     * mismatch targets the wrong item without a compile error.
     */
    override suspend fun deleteWishListItemV13(
        wishListID: Long,
        productID: Long
    ): DataWrapper<DeleteItemFromWishListResponseModel> {
        return apiServiceV13.deleteWishListItem(wishListID, productID)
    }

    override suspend fun deleteBulkItemFromWishListV13(request: DeleteBulkItemToWishListRequestModel): DataWrapper<DeleteBulkItemToWishListResponseModel> {
        return apiServiceV13.deleteBulkItemFromWishList(request)
    }

    override suspend fun getProductWishListIDsV13(productID: Long): DataWrapper<GetProductWishListIDsResponseModel> {
        return apiServiceV13.getProductWishListIDs(productID)
    }

    /**
     * size is an Int and offset is a Long, so the compiler rejects a swap here, unlike with the
     * two Long ids in the item delete.
     */
    override suspend fun getWishListItemV13(
        wishListID: Long,
        size: Int,
        offset: Long
    ): DataWrapper<GetWishListItemResponseModel> {
        return apiServiceV13.getWishListItem(wishListID, size, offset)
    }

    /**
     * userID and offset are both Long but sit in different positions, and followList is forwarded
     * untouched.
     */
    override suspend fun getWishListsV13(
        userID: Long,
        size: Int,
        offset: Long,
        followList: Boolean
    ): DataWrapper<GetWishListResponseModel> {
        return apiServiceV13.getWishLists(userID, size, offset, followList)
    }

    /**
     * Uses an expression body like the V2 methods, but it is the same single delegation, with
     * productId kept as a String.
     */
    override suspend fun getProductWishListsV13(
        productId: String,
        size: Int,
        lastId: Long
    ): DataWrapper<GetProductWishListsResponseModel> =
        apiServiceV13.getProductWishLists(productId, size, lastId)

}
