/*
 * Holds everything known about one product in a single mutable record: listing data such as price,
 * weights, inventory, photos, category and vendor; review summaries and rating bars; badge and
 * leaderboard data typed by the badge API response model; and screen state such as the selected
 * variation and a ProductFragment2.ProductState. Every field is a constructor var with a default,
 * so an instance can be built empty and filled in one field at a time.
 */
package ir.bratera.app.product.model

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import ir.bratera.app.common.baseold.model.other.LocationDeployment
import ir.bratera.app.product.data.ProductSocialProofBadgeModel
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.VendorRateModel
import com.bratera.app.feature.review.variation.data.model.Variant

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property;
 * because they are vars, changing one after the instance is placed in a hash-based set or map
 * changes its hashCode. copy is shallow, so lists and nested models stay shared between copies.
 * Null checks are uneven: shippingAreas, photos and attributeGroups default to an empty list,
 * while variants and the review lists default to null, so readers must handle both.
 * productSocialProofBadgeModel's default is evaluated on each construction, so every new instance
 * gets its own badge model.
 */
data class ProductModel(
    var id: Long? = null,
    var title: String? = null,
    var summary: String? = null,
    var netWeight: String? = null,
    var netWeightDecimal: Float? = null,
    var packagedWeight: String? = null,
    var preparationDay: Int? = null,
    var description: String? = null,
    var price: Long? = null,
    var primaryPrice: Long? = null,
    var status: ProductStatus? = null,
    var locationDeployment: LocationDeployment? = null,
    var inventory: Int? = null,
    var shippingAreas: List<ProductCityModel>? = emptyList(),
    var photos: List<ProductPhotoModel>? = emptyList(),
    var photo: ProductPhotoModel? = null,

    var video: ProductVideoModel? = null,

    var category: ProductCategoryModel? = null,
    var attributeGroups: List<ProductAttributeGroupsModel>? = emptyList(),
    var vendor: ProductVendorModel? = null,
    var salesCount: Int? = null,
    var viewCount: Int? = null,
    var rating: Float? = null,
    var signals: Int? = null,
    var isFreeShipping: Boolean? = null,
    var isSaleable: Boolean? = null,
    var isShowable: Boolean? = null,
    var isAvailable: Boolean? = null,
    var canAddToCart: Boolean? = null,
    var variants: List<Variant>? = null,
    var freeShipping: ProductFreeShippingModel? = null,
    var createdAt: String? = null,
    var elapsedTime: String? = null,
    var listingIds: ProductWishLists? = null,
    var currentPromotion: ProductCurrentPromotionModel? = null,
    var horizontalReviews: ArrayList<ProductReviewModel>? = null,
    var vendorReviews: ArrayList<NewReviewModel>? = null,
    var aggregatorVendor: VendorRateModel? = null,
    var ratingBars: List<ProductReviewsMetadata>? = null,
    var reviewsRateCounts: ProductReviewsGroupModel? = null,
    var totalReviewCount: Int = 0,
    var canDeliveryToUserCity: Boolean? = null,
    var freeShippingArea: String? = null,
    var isBookmarked: Boolean? = null,
    var minPriceToFreeShipping: Int? = null,
    var productState: ProductFragment2.ProductState? = null,
    var orderCount: Int? = null,
    var minPriceToFreeShippingToIran: Long? = null,
    var minPriceToFreeShippingToSameCity: Long? = null,
    var typeOfUser: String? = null,
    var isAds: Boolean? = null,
    var isVendor: Boolean? = null,
    var isTopSeller: Boolean? = null,
    var userCity: String? = null,
    var selectedVariationId: Long? = null,
    var selectedVariationTitle: String? = null,
    var recentHistoryFloat: Boolean = false,
    var productBadgeModels: List<GetProductBadgesResponseModel.Data.Badges.SocialProof>? = null,
    var productRealDiscount: GetProductBadgesResponseModel.Data.Badges.RealDiscountModel? = null,
    var socialProofSliderCount: Int = 0,
    var productSocialProofBadgeModel: ProductSocialProofBadgeModel = ProductSocialProofBadgeModel(),
    var showFreeShippingLabelOverGallery: Boolean = false,
    var galleryBadgeText: String = "",
    var showNewLabelProduct: Boolean? = false,
    var shelfId: Long? = null,
    var shelfName: String? = null,
    var likeCount: Int? = null,
    var shouldShowLikeTooltip: Boolean = false,
    var leaderBoardItem: GetProductBadgesResponseModel.Data.LeaderboardItem? = null,
    var questionCount: Int = 0,
    var isPasKeraye: Boolean = false,
    var sid: String? = null,
    var cid: String? = null
)
