package com.bratera.app.feature_wishlist.presentation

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
import com.bratera.app.api.order.service.model.response.AddToBasketLightResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow

/*
 * The mapping steps of WishListViewModel's requests: each hands the request's flow to the matching
 * Flow class of this package, whose collector turns every result into what the screens read.
 */

internal suspend fun WishListViewModel.getWishListsRequest(userId: Long): DataWrapper<GetWishListResponseModel> =
    GetWishListsRequest(userId, this)()

// The collectors may emit a null model (e.g. an empty page); the screens check for it.
@Suppress("UNCHECKED_CAST")
internal fun Flow<UIDataWrapper<GetWishListItemResponseModel>>.getWishListProductMapped(
    viewModel: WishListViewModel
): Flow<Resource<WishlistProductsUIModel>> =
    WishListProductFlow(this, viewModel) as Flow<Resource<WishlistProductsUIModel>>

@Suppress("UNCHECKED_CAST")
internal fun Flow<UIDataWrapper<GetWishListResponseModel>>.getWishListsMapped(
    viewModel: WishListViewModel
): Flow<ViewDataWrapper<WishListUIModel>> =
    WishListsFlow(this, viewModel) as Flow<ViewDataWrapper<WishListUIModel>>

internal fun Flow<UIDataWrapper<AddItemToWishListResponseModel>>.addProductToWishListMapped(): Flow<ViewDataWrapper<Boolean>> =
    AddProductToWishListFlow(this)

internal fun Flow<UIDataWrapper<DeleteItemFromWishListResponseModel>>.deleteWishListItemMapped(): Flow<ViewDataWrapper<Boolean>> =
    DeleteWishListItemFlow(this)

internal fun Flow<UIDataWrapper<GetProductWishListIDsResponseModel>>.getProductWishListIDsMapped(): Flow<ViewDataWrapper<List<Long>>> =
    ProductWishListIdsFlow(this)

internal fun Flow<UIDataWrapper<AddToBasketLightResponseModel>>.addProductToBasketMapped(
    viewModel: WishListViewModel
): Flow<Resource<Boolean>> = AddProductToBasketFlow(this, viewModel)

internal fun Flow<UIDataWrapper<CreateWishListResponseModel>>.createWishListMapped(
    viewModel: WishListViewModel
): Flow<Resource<String>> = CreateWishListFlow(this, viewModel)

internal fun Flow<UIDataWrapper<EditWishListResponseModel>>.editWishListMapped(
    viewModel: WishListViewModel
): Flow<Resource<EditWishListResponseModel?>> = EditWishListFlow(this, viewModel)

internal fun Flow<UIDataWrapper<DeleteWishListResponseModel>>.deleteWishListMapped(): Flow<Resource<DeleteWishListResponseModel?>> =
    DeleteWishListFlow(this)

internal fun Flow<UIDataWrapper<AddBulkItemToWishListResponseModel>>.addBulkWishListItemMapped(): Flow<UIDataWrapper<Unit>> =
    AddBulkWishListItemFlow(this)

internal fun Flow<UIDataWrapper<DeleteBulkItemToWishListResponseModel>>.deleteBulkWishListItemMapped(): Flow<UIDataWrapper<Unit>> =
    DeleteBulkWishListItemFlow(this)
