/*
 * Defines the click and action callbacks that the explore screen's row holders raise. Every method
 * has an empty default body, so an implementer overrides only the events it cares about, and any
 * other event is silently dropped. The adapters and holders below take an instance and call it
 * from their click listeners.
 */
package ir.bratera.app.explore.callback

import android.view.View
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel
import ir.bratera.app.explore.model.view.HorizontalVideo
import ir.bratera.app.explore.model.view.PromotionMeta
import ir.bratera.app.explore.model.view.Story
import ir.bratera.app.explore.model.view.WishListExploreMeta
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.reviewuser.model.ExploreReviewModel
import ir.bratera.app.reviewuser.model.Photo

interface ExploreListener {
    fun categoryClick(category: Category) {}
    fun bannerClick(link: String) {}
    fun horizontalBannerClick(link: String) {}
    fun moreClick(componentName: String, link: String, componentTitle: String = "") {}
    fun onQuickAccessClick(link: String) {}
    /**
     * The product is nullable here and in addToCartFromExploreView, so implementers must handle a
     * null product.
     */
    fun addToCart(product: Product?) {}
    fun onProductClick(position: Int, product: Product, tabName: String, componentName: String) {}
    fun addToCartFromExploreView(product: Product?, state: ProductCardAction.AddToCartState) {}
    fun follow(hashId: String?, followedByCurrentUser: Boolean) {}
    fun onReviewClick(item: ExploreReviewModel) {}
    fun onReviewProductClick(productId: String) {}
    fun onReviewPhotoClick(photoIndex: Int, photos: ArrayList<Photo>) {}
    fun onUserClick(hashId: String?) {}
    fun onLiveRoomClick(room: LiveShoppingRoomUIModel) {}
    fun onVerticalButtonClick(link: String) {}
    fun onShowAllLiveRoomsClick(showMoreWeblink: String) {}
    fun onPostProductClick(productId: String) {}
    /**
     * This has two overloads, one taking only an id and one taking a whole Vendor. Overriding one
     * does not handle calls made to the other, which still fall to the empty default.
     */
    fun onVendorClick(vendorId: Long) {}
    fun onVendorClick(vendor: Vendor) {}
    fun onVideoLinkClick(link: String) {}
    fun onHorizontalVideoClicked(item: HorizontalVideo) {}
    fun onVideoClicked() {}
    fun onWishListShareClicked(wishList: WishListExploreMeta) {}
    fun onWishListClick(wishListID: Long, wishListTitle: String, wishListOwnerHashId: String) {}
    /**
     * Receives the whole story list plus the tapped index and view, so a handler can open the
     * viewer at that story.
     */
    fun onStoryClick(storyArray: ArrayList<Story>, position: Int, view: View) {}
    fun onCopyPromotionClick(promotion: PromotionMeta) {}
}
