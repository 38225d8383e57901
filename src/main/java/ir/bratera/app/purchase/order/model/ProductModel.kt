/*
 * Holds one product as Gson reads it from JSON, binding each property to its wire key through
 * @SerializedName. Renaming a Kotlin property leaves parsing unchanged, but changing a key string
 * stops that field from being filled. Nested models carry the photos, video, category, attribute
 * groups, vendor, shipping cities, promotion, listing ids, reviews and rating bars.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.baseold.model.other.LocationDeployment

/**
 * Every property except photos and attributeGroups has a default, so Kotlin code that builds an
 * instance must pass those two lists. The defaults take effect only in Kotlin constructor calls,
 * because Gson fills the fields by reflection from the JSON keys. The property signals takes its
 * value from the review_count key. listingIds, currentPromotion, reviews and ratingBars are read
 * only from the literal keys -1, -3, -6 and -7.
 */
data class ProductModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("net_weight")
    var netWeight: String? = null,
    @SerializedName("packaged_weight")
    var packagedWeight: String? = null,
    @SerializedName("preparation_day")
    var preparationDay: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("primary_price")
    var primaryPrice: Int? = null,
    @SerializedName("status")
    var status: ProductStatus? = null,
    @SerializedName("location_deployment")
    var locationDeployment: LocationDeployment? = null,
    @SerializedName("inventory")
    var inventory: Int? = null,
    @SerializedName("shipping_area")
    var shippingArea: List<ProductCityModel>? = emptyList(),
    @SerializedName("photos")
    var photos: List<ProductPhotoModel>,
    @SerializedName("photo")
    var photo: ProductPhotoModel? = null,
    @SerializedName("video")
    var video: ProductVideoModel? = null,
    @SerializedName("category")
    var category: ProductCategoryModel? = null,
    @SerializedName("attribute_groups")
    var attributeGroups: List<ProductAttributeGroupsModel>,
    @SerializedName("vendor")
    var vendor: ProductVendorModel? = null,
    @SerializedName("is_free_shipping")
    var isFreeShipping: Boolean? = null,
    @SerializedName("salesCount")
    var salesCount: Int? = null,
    @SerializedName("viewCount")
    var viewCount: Int? = null,
    @SerializedName("-1")
    var listingIds: ProductListingIdModel? = null,
    /**
     * If there is a promotion for this product, this field will be filled.
     */
    @SerializedName("-3")
    var currentPromotion: ProductCurrentPromotionModel? = null,
    /**
     * The rate the customers gave to this product.
     */
    @SerializedName("rating")
    var rating: Float? = null,
    /**
     * The base amount of voters or rate number in a product
     */
    @SerializedName("review_count")
    var signals: Int? = null,
    @SerializedName("can_add_to_cart")
    var canAddToCart: Boolean? = null,
    @SerializedName("-6")
    var reviews: ProductReviewsModel? = null,
    @SerializedName("-7")
    var ratingBars: List<ProductReviewsMetadata>? = null
)
