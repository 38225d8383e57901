/*
 * Exposes wish-list screens' server calls and analytics events to the UI as cold flows and
 * fire-and-forget tracking calls. Each request method passes a repository call to fetchData and
 * runs the result through a mapper extension. The resulting flow is merged with a single Loading
 * value so collectors see progress plus the mapped result. The paging state (offset and the end
 * flags) lives on the view model, which is why several mappers receive `this`. The tracking
 * methods build event maps from UI models and the current user's order count, then hand them to
 * EventHelper.
 */
package com.bratera.app.feature_wishlist.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.list.v1_3.model.response.DeleteWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.EditWishListResponseModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature_wishlist.data.BasketRepository
import com.bratera.app.feature_wishlist.data.WishListRepository
import com.bratera.app.feature_wishlist.event.AddToBasketEventModel
import com.bratera.app.feature_wishlist.event.EventCreateWishList
import com.bratera.app.feature_wishlist.presentation.create_wishlist_bottomsheet.CreateWishListBottomSheetFragment
import com.bratera.app.feature_wishlist.presentation.wishlist.mapper.WishlistResponseUIMapper
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import com.bratera.app.feature_wishlist.presentation.wishlist_product.mapper.WishListProductsResponseUIMapper
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.uikit.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Hilt injects the repositories, mappers, tracker and application context; the context is only
 * used to resolve the offline error string in createErrorMessage.
 */
@HiltViewModel
class WishListViewModel @Inject constructor(
    internal val repository: WishListRepository,
    private val basketRepository: BasketRepository,
    currentUserManager: CurrentUserManager,
    internal val wishlistMapper: WishlistResponseUIMapper,
    internal val wishlistProductMapper: WishListProductsResponseUIMapper,
    private val eventHelper: EventHelper,
    @ApplicationContext private val appContext: Context
) : NewBaseViewModel() {

    /**
     * Page start sent with each product-page request; it is shared mutable state, so resetOffset
     * must run before reloading a list from its first page.
     */
    var offset: Long = 0
    /**
     * End-of-paging flags kept across calls; the mapper extensions receive this view model and so
     * can read or set them.
     */
    var reachedEndOfWishLists = false
    var reachedEndOfWishListProducts = false

    /**
     * The id arrives as a String and is parsed with toLong, so a non-numeric id throws
     * NumberFormatException when the flow is collected. Each page asks for SIZE_OF_ITEM_LIST (20)
     * items starting at the current offset.
     */
    fun getWishListProduct(wishListId: String): Flow<Resource<WishlistProductsUIModel>> =
        merge(
            flowOf(Resource.loading(null)),
            fetchData { repository.getWishListItem(wishListId.toLong(), SIZE_OF_ITEM_LIST, offset) }
                .getWishListProductMapped(this)
        )

    fun getWishLists(userID: Long): Flow<ViewDataWrapper<WishListUIModel>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData { getWishListsRequest(userID) }
                .getWishListsMapped(this)
        )

    /**
     * Both flows emit independently through merge, so collectors get Loading and then whatever the
     * mapped request flow emits.
     */
    fun addProductToWishList(wishListID: Long, productID: Long): Flow<ViewDataWrapper<Boolean>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData { repository.addWishListItem(wishListID, productID) }
                .addProductToWishListMapped()
        )

    fun deleteWishListItem(wishListID: Long, productID: Long): Flow<ViewDataWrapper<Boolean>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData { repository.deleteWishListItem(wishListID, productID) }
                .deleteWishListItemMapped()
        )

    fun getProductWishListIDs(productId: Long): Flow<ViewDataWrapper<List<Long>>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData { repository.getProductWishListIDs(productId) }
                .getProductWishListIDsMapped()
        )

    /**
     * The analytics event is sent when this method is called, not when the flow is collected. It
     * is therefore tracked even if the flow is never collected or the request fails.
     */
    fun addProductToBasket(
        product: WishlistProductsUIModel.Product,
        productID: Long
    ): Flow<Resource<Boolean>> {
        sendAddToBasketEvent(product)
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { basketRepository.addToBasketLight(productID, null, 1) }
                .addProductToBasketMapped(this)
        )
    }

    fun createWishList(title: String, isPublic: Boolean, productID: Int): Flow<Resource<String>> =
        merge(
            flowOf(Resource.loading(null)),
            fetchData { repository.createWishList(title, isPublic, productID) }
                .createWishListMapped(this)
        )

    fun editWishList(
        wishListID: Long,
        wishListNewTitle: String,
        wishListIsPublic: Boolean
    ): Flow<Resource<EditWishListResponseModel?>> =
        merge(
            flowOf(Resource.loading(null)),
            fetchData { repository.editWishList(wishListID, wishListNewTitle, wishListIsPublic) }
                .editWishListMapped(this)
        )

    fun deleteWishList(wishListID: Long): Flow<Resource<DeleteWishListResponseModel?>> =
        merge(
            flowOf(Resource.loading(null)),
            fetchData { repository.deleteWishList(wishListID) }
                .deleteWishListMapped()
        )

    /**
     * Adds the product to the lists in [addWishListIds] and removes it from the lists in [deleteWishListIds].
     */
    fun bulkAddAndDelete(
        addWishListIds: List<Int>,
        deleteWishListIds: List<Int>,
        productID: Int
    ): Flow<ViewDataWrapper<Unit>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            addBulkWishListItem(addWishListIds, productID).combine(
                deleteBulkWishListItem(deleteWishListIds, productID)
            ) { add, delete ->
                if (add is UIDataWrapper.Success && delete is UIDataWrapper.Success) {
                    ViewDataWrapper.Success(Unit)
                } else if (add is UIDataWrapper.Failure) {
                    ViewDataWrapper.Failure(add.error)
                } else {
                    ViewDataWrapper.Failure(
                        (delete as UIDataWrapper.Failure).error
                    )
                }
            }
        )

    /**
     * An empty id list skips the network call and yields an immediate Success, so combine in
     * bulkAddAndDelete is never blocked waiting on an unneeded request.
     */
    private fun addBulkWishListItem(
        wishListIds: List<Int>,
        productID: Int
    ): Flow<UIDataWrapper<Unit>> =
        wishListIds
            .takeIf { it.isNotEmpty() }
            ?.let {
                fetchData { repository.addBulkItemInWishList(wishListIds, productID) }
                    .addBulkWishListItemMapped()
            }
            ?: flowOf(UIDataWrapper.Success(Unit))

    private fun deleteBulkWishListItem(
        wishListIds: List<Int>,
        productID: Int
    ): Flow<UIDataWrapper<Unit>> =
        wishListIds
            .takeIf { it.isNotEmpty() }
            ?.let {
                fetchData { repository.deleteBulkItemFromWishList(wishListIds, productID) }
                    .deleteBulkWishListItemMapped()
            }
            ?: flowOf(UIDataWrapper.Success(Unit))

    /**
     * when is used as an expression here, so every ViewError case must be covered. API errors keep
     * the server message, while the offline case falls back to a localized string.
     */
    internal fun createErrorMessage(viewError: ViewError): String =
        when (viewError) {
            is ViewError.API -> viewError.message
            ViewError.NoNetworkConnection -> appContext.getStringByResId(R.string.no_internet_error)
        }

    /**
     * Fields come from the UI product model; price is the discounted price and primaryPrice the
     * original. Nullable vendor and rating parts become nulls in the event rather than failing.
     */
    private fun sendAddToBasketEvent(product: WishlistProductsUIModel.Product) {
        val userOrderCount = getCurrentUserOrderCount()
        eventHelper.trackEvent(
            eventName = "add_to_cart",
            eventData = TrackerUtils.toJsonObject(
                AddToBasketEventModel(
                    productId = product.id,
                    productName = product.name.orEmpty(),
                    quantity = 1,
                    price = product.discountedPrice,
                    primaryPrice = product.primaryPrice,
                    vendorName = product.vendor?.name,
                    vendorId = product.vendor?.id,
                    vendorIdentifier = product.vendor?.identifier,
                    ratingCount = product.rating?.count,
                    rating = product.rating?.average?.toFloat(),
                    inventory = product.stock,
                    isFreeShipping = product.isFreeShipping,
                    orderCount = userOrderCount,
                    typeOfUser = getUserType(userOrderCount),
                    comesFrom = ComeFrom,
                    comesFromPage = ComeFrom,
                    categoryId = null,
                    comesFromMeta = "198"
                )
            ),
            comesFromData = ComesFromData(ComeFrom, null, "198")
        )
    }

    /**
     * A missing order count is treated as 0, which classifies the user as New_user.
     */
    private fun getCurrentUserOrderCount(): Int {
        return currentUserManager.getUserOrderCount() ?: 0
    }

    /**
     * Examples: 0 → New_user, 1 → New_customer, 5 → Return_customer. A negative count matches no
     * branch and yields null.
     */
    private fun getUserType(orderCount: Int): String? {
        return when {
            orderCount == 0 -> "New_user"
            orderCount == 1 -> "New_customer"
            orderCount > 1 -> "Return_customer"
            else -> null
        }
    }

    /**
     * Passing null still sends the event, just without items_count. A non-null model with a null
     * totalCount reports 0.
     */
    fun sendOpenWishListEvent(wishLists: WishListUIModel?) {
        val eventProperties = LinkedHashMap<String, Any>()
        if (wishLists != null) {
            eventProperties["items_count"] = wishLists.totalCount ?: 0L
        }
        eventHelper.trackEvent(
            eventName = "wishlist_list_view",
            eventData = eventProperties
        )
    }

    /**
     * Nulls are replaced so every key is present: count and id default to 0, the title to an empty
     * string, and a null isPublic counts as private.
     */
    fun sendOpenWishListProductsEvent(wishList: WishListUIModel.Listings) {
        eventHelper.trackEvent(
            eventName = "wishlist_view",
            eventData = mapOf(
                "items_count" to (wishList.itemsCount ?: 0L),
                "wishlist_title" to (wishList.title ?: ""),
                "is_public" to if (wishList.isPublic == true) Public else Private,
                "wishlist_id" to (wishList.id ?: 0L)
            )
        )
    }

    /**
     * Call before requesting the first page of a different list, otherwise getWishListProduct
     * continues from the previous list's offset.
     */
    fun resetOffset() {
        offset = 0
    }

    //region Wishlist Event

    fun setTracker(wishListID: Long, isWishListPublic: Boolean, wishListName: String) {
        val visibility = if (isWishListPublic) Public else Private
        val orderCount = getCurrentUserOrderCount()
        // The source is read from a static field on the bottom sheet, so it reflects whatever that
        // fragment last stored there.
        val comeFromName =
            CreateWishListBottomSheetFragment.wishListProductComeFromType.name.lowercase()
        val eventProperties = mapOf(
            "list_id" to wishListID,
            "list_title" to wishListName,
            "list_type" to visibility,
            "comes_from" to comeFromName,
            "order_count" to orderCount,
            "type_of_user" to TrackerUtils.getUserType(orderCount)
        )
        eventHelper.trackEvent(
            eventName = "wishlist_created",
            eventData = eventProperties,
            comesFromData = ComesFromData(comesFromPage = comeFromName)
        )

        getCurrentUser { currentUser ->
            eventHelper.trackEvent(
                eventName = "WishListCreate",
                eventData = TrackerUtils.toJsonObject(
                    EventCreateWishList(currentUser.currentUserId.toString(), "ExploreWishListClicked")
                )
            )
        }
    }

    /**
     * isSelected picks the add or remove event. When product is null, nothing is tracked at all.
     * list_id uses the wishListID argument, not wishList.id.
     */
    fun setTracker(wishListID: Long, wishList: WishListUIModel.Listings, isSelected: Boolean, product: Product?) {
        val visibility = if (wishList.isPublic == true) Public else Private
        val type = if (isSelected) TrackerType.ADD else TrackerType.REMOVE
        product?.let {
            val eventName =
                if (type == TrackerType.ADD) "add_to_wishlist" else "remove_from_wishlist"
            val comeFromName =
                CreateWishListBottomSheetFragment.wishListProductComeFromType.name.lowercase()
            addAndRemoveWishlist(
                eventName = eventName,
                listID = wishListID,
                listType = visibility,
                listTitle = wishList.title ?: "",
                from = comeFromName,
                product = it
            )
        }
    }

    /**
     * Shared by the add and remove paths; only eventName differs between them. The order count is
     * read at send time.
     */
    private fun addAndRemoveWishlist(
        eventName: String,
        listID: Long,
        listType: String,
        listTitle: String,
        from: String,
        product: Product
    ) {
        val orderCount = getCurrentUserOrderCount()
        val json = mapOf(
            "product_id" to product.id,
            "comes_from" to from,
            "list_id" to listID,
            "order_count" to orderCount,
            "type_of_user" to TrackerUtils.getUserType(orderCount),
            "list_title" to listTitle,
            "list_type" to listType,
            "product_name" to product.name
        )
        eventHelper.trackEvent(eventName, json, ComesFromData(comesFromPage = from))
    }

    /**
     * Tracking-only product shape passed to setTracker; this file reads only id and name.
     */
    data class Product(val id: Long, val name: String, val price: Long, val categoryId: Long)

    enum class TrackerType {
        ADD, REMOVE
    }

    //endregion

    internal fun sendAddToBasketLocalEvent() {
        viewModelScope.launch { sendAddToBasketLocalEventWork() }
    }

    companion object {
        const val Public = "public"
        const val Private = "private"
        const val Error = "Error"
        /**
         * Page size for wish-list product requests, used together with offset.
         */
        const val SIZE_OF_ITEM_LIST = 20
        const val SIZE_OF_Wish_LIST = 50
        /**
         * Used both as comesFrom and comesFromPage in the add_to_cart event and in its
         * ComesFromData.
         */
        const val ComeFrom = "list"
    }
}
