/*
 * Declares one callback contract for a product screen and merges four parent listener contracts
 * into it. Implementers receive user actions such as quantity changes, badge, shelf and
 * leaderboard taps, wish-list and report actions, and expand or collapse toggles for text. Cart
 * changes are reported through separate success and failure callbacks. The success variants carry
 * an optional variation id, while the failure variants carry nothing.
 */
package ir.bratera.app.product.call

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.uikit.extra.variation.ProductVariationViewListener

import ir.bratera.app.product.bottomSheet.ProductSimilarInProvinceListener
import ir.bratera.app.product.bottomSheet.ProductSimilarPhotoListener
import ir.bratera.app.product.customview.CallAddToCart
import ir.bratera.app.product.data.ProductVendorModelView
import ir.bratera.app.product.data.VendorBadgeModel
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.feature.wishlist.model.Owner
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.reviewuser.model.UserUnReviewModel

/**
 * Any implementer must also fulfil ProductListCallback, ProductVariationViewListener and both
 * similar-product listeners.
 */
interface ProductListener :ProductListCallback , ProductVariationViewListener, ProductSimilarPhotoListener , ProductSimilarInProvinceListener {
    fun onFullScreenImage(imagePosition: Int)
    fun onConversationClickInPriceView()
    fun onVendorNameClick()
    fun onIncreaseQuantityButtonClick()
    fun onDecreaseQuantityButtonClick()
    fun onRemoveFromCartButtonClick()
    fun onLikeProductClick()
    /**
     * Takes a review item, unlike the argument-free onShareClick and the wish-list based
     * onShareClicked.
     */
    fun onShare(reviewItem: ProductReviewModel)
    fun onChatHintClick()
    fun onPaymentHintClick()

    fun onWarrantyMoneyReturningHintClick()

    fun onVendorAvatarClick()

    fun onConversationClickFromVendorView()
    fun onShowAllQuestionsClick()

    fun onReviewChange(rating: Int)

    /**
     * Passes the row position and the chosen rate together with the unreviewed item.
     */
    fun onUnReviewClick(reviewItem: UserUnReviewModel, position: Int, rate: Int)

    fun onUserReviewHistoryClick(hashId: String?, id: String?, name: String?, photo: String?)

    fun onMoreInfoFromVendorClick(vendorModel: ProductVendorModelView)

    fun onVendorBadgeClick(
        vendorModel: ProductVendorModelView,
        vendorBadgeModel: VendorBadgeModel
    )

    fun onMoreBadgeClick(
        vendorModel: ProductVendorModelView
    )

    fun onLeaderboardItemRowClicked(leaderboardItem: GetProductBadgesResponseModel.Data.LeaderboardItem)

    fun onSimilarProductsInProvince()

    fun onLoadMoreUnReviews()

    fun onShelveClick(item: GetVendorShelvesResponseModel.Shelf)

    fun onAllOtherShelfProductsClick()

    fun onAllOtherRelatedProductsClick()

    /**
     * One method serves more than one list kind, told apart by the view type passed in.
     */
    fun onLoadMoreOtherRelatedProducts(viewType: ProductFragment2.ProductViewType)

    fun onLoadMoreWishList()

    fun onListClicked(wishListId: Long, wishListName: String?, wishListOwnerHashId: String?)

    fun onShareClicked(wishListId: Long, wishListName: String?, owner: Owner)

    fun onShareClick()

    fun onAllHorizontalReviewsClick(position: Int?)

    fun onMoreTextAboutClick()

    fun onLessTextAboutClick()

    fun onLessTextSpecificationClick()

    fun onMoreTextSpecificationClick()

    fun onConsultWithCustomerClick(hashId: String?, userId: String?)

    /**
     * The variation id is nullable, so implementers must cope with a success that has no known
     * variation.
     */
    fun onSuccessfulIncreaseQuantity(variationId: Long?)

    fun onSuccessfulDecreaseQuantity(variationId: Long?)

    fun onSuccessfulRemoveProductFromCart(variationId: Long?)

    /**
     * Failure callbacks take no argument, so they cannot name the variation involved.
     */
    fun onFailedIncreaseQuantity()

    fun onFailedDecreaseQuantity()

    fun onFailedRemoveProductFromCart()

    fun onRateClick()

    fun onExpandAboutViewClick()

    fun onExpandSpecificationViewClick()

    fun onProductLikeTooltipShown()

    fun onOpenPriceHistoryChartClick()

    /**
     * Overloaded with the argument-free onReportClick below; this form takes a review id.
     */
    fun onReportClick(reviewId: Long)

    fun onReportClick()

    fun onReportQuestionClick(questionId: Long)

    /**
     * The CallAddToCart argument lets the implementer report the outcome back through success or
     * failed.
     */
    fun onAddToCartFromPriceBox(callAddToCart: CallAddToCart)
    fun onProductClick(it: String)

}
