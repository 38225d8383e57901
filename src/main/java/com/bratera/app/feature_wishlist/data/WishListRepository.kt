/*
 * Wraps the wishlist data source in suspend calls and returns each DataWrapper result as is. Each
 * method makes exactly one v1.3 data source call. Some methods build request models from plain
 * ids, titles and flags, while others pass their arguments straight through. Bulk methods take a
 * list of wishlist ids for one product, and the reads take a size and offset for paging.
 */
package com.bratera.app.feature_wishlist.data

import com.bratera.app.api.list.source.WishListDataSource
import com.bratera.app.api.list.v1_3.model.request.AddBulkItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.AddItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.CreateWishListRequestModel
import com.bratera.app.api.list.v1_3.model.request.DeleteBulkItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.response.AddBulkItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.AddItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.CreateWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteItemFromWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.EditWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListIDsResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetWishListItemResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetWishListResponseModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class WishListRepository @Inject constructor(
    private val wishListDataSource: WishListDataSource,
    ) {
    suspend fun addBulkItemInWishList(wishListIds: List<Int>,productID : Int): DataWrapper<AddBulkItemToWishListResponseModel> {
        // The request model takes the product id first, then the list of wishlist ids.
        return wishListDataSource.addBulkItemInWishListV13(AddBulkItemToWishListRequestModel(productID,wishListIds))
    }
     suspend  fun addWishListItem(wishListID: Long,productID: Long): DataWrapper<AddItemToWishListResponseModel> {
        // The wishlist id goes both as a direct argument and inside the request body, after the
        // product id.
        return wishListDataSource.addWishListItemV13(wishListID, AddItemToWishListRequestModel(productID,wishListID))
    }

    suspend fun createWishList(title : String ,isPublic: Boolean,productID : Int):DataWrapper<CreateWishListResponseModel>{
        // Only the title, product id and public flag come from the caller; the other three request
        // fields are fixed constants here. The product id is an Int here, while most other methods
        // take Long ids.
        return wishListDataSource.createWishListV13(CreateWishListRequestModel(title,productID,"",isPublic,false,0))

    }
    suspend fun deleteBulkItemFromWishList(wishListIds: List<Int>,productID : Int): DataWrapper<DeleteBulkItemToWishListResponseModel> {
        // Same argument order as the bulk add: product id, then wishlist ids.
        return wishListDataSource.deleteBulkItemFromWishListV13(DeleteBulkItemToWishListRequestModel(productID,wishListIds))

    }  suspend fun deleteWishList(wishListID : Long):DataWrapper<DeleteWishListResponseModel>{
        return wishListDataSource.deleteWishListV13(wishListID)

    }
    suspend fun deleteWishListItem(wishListID : Long,productID : Long): DataWrapper<DeleteItemFromWishListResponseModel> {
        return wishListDataSource.deleteWishListItemV13(wishListID, productID)

    }
    suspend fun editWishList(wishListID : Long,wishListNewTitle : String,wishListIsPublic : Boolean): DataWrapper<EditWishListResponseModel> {
        return wishListDataSource.editWishListV13(wishListID, wishListNewTitle, wishListIsPublic)

    }
    suspend fun getProductWishListIDs(productID : Long):DataWrapper<GetProductWishListIDsResponseModel>{
        return wishListDataSource.getProductWishListIDsV13(productID)
    }
    /**
     * The size limits one page and the offset says where it starts; both pass through unchecked.
     */
    suspend fun getWishListItem(wishListID : Long,size : Int,offset : Long):DataWrapper<GetWishListItemResponseModel>{
        return wishListDataSource.getWishListItemV13(wishListID,size,offset)

    }
    /**
     * followList is passed on unchanged to choose which lists of the user are read.
     */
    suspend fun getWishLists(userID : Long,size : Int,offset : Long,followList : Boolean):DataWrapper<GetWishListResponseModel>{
        return wishListDataSource.getWishListsV13(userID,size,offset,followList)

    }
}
