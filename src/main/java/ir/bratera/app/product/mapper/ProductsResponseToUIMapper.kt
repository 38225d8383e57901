/*
 * Converts product responses from the network layer into the app's product UI models.
 * mapProductCache builds a full ProductModel from a GetProductResponseModel. It hands nested
 * pieces to private helpers: categories, shipping areas, the vendor (which in turn uses mapCity
 * and mapOwnerVendor), and a title check for isPasKeraye. mapProductState separately turns a
 * GetProductCacheResponseModel into a ProductStateModel holding price, availability flags and
 * variants. The class has no fields, so nothing carries over between calls and the methods can be
 * called in any order. Absent nested objects are mostly turned into null through ?.let rather than
 * into defaults.
 */
package ir.bratera.app.product.mapper

import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import ir.bratera.app.common.baseold.model.other.LocationDeployment
import ir.bratera.app.product.model.ProductAttributeGroupsModel
import ir.bratera.app.product.model.ProductAttributesModel
import ir.bratera.app.product.model.ProductCategoryModel
import ir.bratera.app.product.model.ProductCityModel
import ir.bratera.app.product.model.ProductFreeShippingIllegalsModel
import ir.bratera.app.product.model.ProductFreeShippingLimitsModel
import ir.bratera.app.product.model.ProductFreeShippingMetaDataModel
import ir.bratera.app.product.model.ProductFreeShippingModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductOwnerModel
import ir.bratera.app.product.model.ProductParentModel
import ir.bratera.app.product.model.ProductPhotoModel
import ir.bratera.app.product.model.ProductStateModel
import ir.bratera.app.product.model.ProductStatus
import ir.bratera.app.product.model.ProductTypeModel
import ir.bratera.app.product.model.ProductVendorModel
import ir.bratera.app.product.model.ProductVideoModel
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import javax.inject.Inject
import kotlin.text.contains

class ProductsResponseToUIMapper @Inject constructor() {
    /**
     * Only the parent's title survives, as parentStr. A null parent gives a null parentStr, and
     * the parent's other fields are dropped.
     */
    private fun mapCategory(from: GetProductResponseModel.Category): ProductCategoryModel {
        return ProductCategoryModel(
            id = from.id,
            title = from.title,
            placeholder = from.placeholder,
            parentStr = from.parent?.title
        )
    }

    /**
     * The API's value/name pairs become id/title. The province feeds both parentId and the parent
     * object, so both are null together when it is missing. For example, a province with value 5
     * gives parentId 5 and parent.id 5.
     */
    private fun mapCity(from: GetProductResponseModel.Vendor.City): ProductCityModel {
        return ProductCityModel(
            id = from.value,
            title = from.name,
            parentId = from.province?.value,
            parent = from.province?.let {
                ProductParentModel(
                    id = it.value,
                    title = it.name,
                    description = it.description
                )
            }
        )
    }

    /**
     * Used only for the vendor nested under the vendor's user. Only these flat fields are passed,
     * so city, logo, owner, score, availableCities and shippingMethods take the ProductVendorModel
     * defaults, and nesting stops at this level.
     */
    private fun mapOwnerVendor(from: GetProductResponseModel.Vendor.User.Vendor): ProductVendorModel {
        return ProductVendorModel(
            id = from.id,
            title = from.title,
            freeShippingToSameCity = from.freeShippingToSameCity,
            freeShippingToIran = from.freeShippingToIran,
            orderCount = from.orderCount,
            isActive = from.isActive,
            identifier = from.identifier,
            createdAt = from.createdAt,

            )
    }

    /**
     * Like mapCity, but parentId is not passed, so it takes the ProductCityModel default even
     * when a province is present.
     */
    private fun mapShippingArea(from: GetProductResponseModel.ShippingArea): ProductCityModel {
        return ProductCityModel(
            id = from.value,
            title = from.name,
            parent = from.province?.let {
                ProductParentModel(
                    id = it.value,
                    title = it.name,
                    description = it.description
                )
            }
        )
    }

    /**
     * Builds the full vendor for mapProductCache. The city goes through mapCity. The logo and the
     * user's avatar get the same xs/sm/md/lg to extraSmall/small/medium/large renaming as product
     * photos. The user becomes a ProductOwnerModel whose own vendor goes through the shallower
     * mapOwnerVendor.
     */
    private fun mapVendor(from: GetProductResponseModel.Vendor): ProductVendorModel {
        return ProductVendorModel(
            id = from.id,
            title = from.title,
            city = from.city?.let { mapCity(it) },
            freeShippingToSameCity = from.freeShippingToSameCity,
            freeShippingToIran = from.freeShippingToIran,
            orderCount = from.orderCount,
            logo = from.logo?.let {
                ProductPhotoModel(
                    id = it.id,
                    extraSmall = it.xs,
                    small = it.sm,
                    medium = it.md,
                    large = it.lg
                )
            },
            productCount = from.productCount,
            owner = from.user?.let {
                ProductOwnerModel(
                    id = it.id,
                    createdAt = it.createdAt,
                    avatar = it.avatar?.let { avatar ->
                        ProductPhotoModel(
                            id = avatar.id,
                            extraSmall = avatar.xs,
                            small = avatar.sm,
                            medium = avatar.md,
                            large = avatar.lg
                        )
                    },
                    hashId = it.hashId,
                    lastActivity = it.lastActivity,
                    name = it.name,
                    vendor = it.vendor?.let { vendor ->
                        mapOwnerVendor(vendor)
                    }
                )

            },
            isActive = from.isActive,
            score = from.score ?: 0,
            identifier = from.identifier,
            createdAt = from.createdAt,
            elapsedTime = from.elapsedTime,
            availableCities = if (!from.availableCities.isNullOrEmpty()) {
                // The !! cannot throw because isNullOrEmpty was checked just above. A null list
                // and an empty list both end up as emptyList(), so the model never holds null
                // here.
                from.availableCities!!.map { city ->
                    ProductVendorModel.AvailableCity(
                        name = city.name,
                        province = if (city.province != null) {
                            // The province's three fields are copied one by one. The !! calls rely
                            // on the null check in the surrounding if, and city.province is read
                            // again each time rather than captured once.
                            ProductVendorModel.AvailableCity.Province(
                                value = city.province!!.value,
                                name = city.province!!.name,
                                description = city.province!!.description
                            )
                        } else {
                            null
                        },
                        value = city.value,
                    )
                }
            } else {
                emptyList()
            },
            shippingMethods = from.shippingMethods?.map {
                // Unlike availableCities, a missing shippingMethods list stays null. Each method's
                // value/name/description becomes id/title/description.
                ProductVendorModel.ShippingMethod(
                    id = it.value,
                    title = it.name,
                    description = it.description
                )
            },
        )
    }

    /**
     * Returns true if the title contains any of three spellings of the same phrase: words
     * separated by an ordinary space, separated by U+200C (zero-width non-joiner), or written
     * joined. The ignoreCase argument is false, so matching is exact. The || stops at the first
     * spelling that matches.
     */
    private fun pasKerayeHandling(title: String): Boolean {
        return title.contains("پس کرایه", false) ||
                title.contains("پس\u200cکرایه", false) ||
                title.contains("پسکرایه", false)
    }

    /**
     * Takes the full GetProductResponseModel, not the cache response, despite the name. Nested
     * objects absent from the response stay null. The only defaults filled in are vendor score
     * (0), vendor availableCities and group attributes (empty list), and isPasKeraye (false).
     */
    fun mapProductCache(from: GetProductResponseModel): ProductModel {

        // A null value gives a null id rather than the string "null", because of ?.toString(). A
        // missing locationDeployment leaves it null.
        val deployment = from.locationDeployment?.let {
            // LocationDeployment is built with its no-argument constructor and changed in apply.
            // Only id is set, so every other field keeps the class's own default.
            LocationDeployment().apply {
                this.id = it.value?.toString()
            }
        }
        // netWeight, packagedWeight and primaryPrice behave differently: the two weights are
        // turned into strings with ?.toString(), while netWeightDecimal and the prices pass
        // through unchanged. reviewCount is renamed to totalReviewCount, and a null becomes 0. For
        // example, a response with reviewCount null and netWeight 250 gives totalReviewCount 0 and
        // netWeight "250".
        return ProductModel(
            id = from.id,
            title = from.title,
            summary = from.summary,
            netWeight = from.netWeight?.toString(),
            netWeightDecimal = from.netWeightDecimal,
            packagedWeight = from.packagedWeight?.toString(),
            preparationDay = from.preparationDay,
            description = from.description,
            price = from.price,
            primaryPrice = from.primaryPrice,
            status = from.status?.let {
                // The status value/name/description becomes id/title/description. A missing status
                // leaves status null instead of filling in a default ProductStatus.
                ProductStatus(
                    id = it.value,
                    title = it.name,
                    description = it.description
                )
            },
            locationDeployment = deployment,
            inventory = from.inventory,
            shippingAreas = from.shippingArea?.map { mapShippingArea(it) },
            photos = from.photos?.map {
                // Each entry of the photos list gets the xs/sm/md/lg size renaming. A null list
                // stays null, not empty.
                ProductPhotoModel(
                    id = it.id,
                    extraSmall = it.xs,
                    small = it.sm,
                    medium = it.md,
                    large = it.lg
                )
            },
            photo = from.photo?.let {
                // The single photo field is mapped on its own in the same way. Neither photo nor
                // photos is filled in from the other when one is missing.
                ProductPhotoModel(
                    id = it.id,
                    extraSmall = it.xs,
                    small = it.sm,
                    medium = it.md,
                    large = it.lg
                )
            },
            video = from.video?.let {
                // Every video field is copied under the same name, so changing a field on either
                // side means changing it here too.
                ProductVideoModel(
                    id = it.id,
                    width = it.width,
                    height = it.height,
                    original = it.original,
                    url = it.url,
                    hls = it.hls,
                    thumbnail = it.thumbnail
                )
            },
            category = from.category?.let { mapCategory(it) },
            attributeGroups = from.attributeGroups?.map {
                // Inside each group, the attribute's type value/name/description becomes
                // ProductTypeModel id/title/description. A missing type stays null.
                ProductAttributeGroupsModel(
                    title = it.title,
                    attributes = it.attributes?.map { attribute ->
                        ProductAttributesModel(
                            id = attribute.id,
                            value = attribute.value,
                            title = attribute.title,
                            unit = attribute.unit,
                            type = attribute.type?.let { type ->
                                ProductTypeModel(
                                    id = type.value,
                                    title = type.name,
                                    description = type.description
                                )
                            },
                            required = attribute.required
                        )
                    } ?: listOf()
                )
            },
            vendor = from.vendor?.let { mapVendor(it) },
            salesCount = from.salesCount,
            viewCount = from.viewCount,
            rating = from.rating,
            totalReviewCount = from.reviewCount ?: 0,
            isFreeShipping = from.isFreeShipping,
            isSaleable = from.isSaleable,
            isShowable = from.isShowable,
            isAvailable = from.isAvailable,
            canAddToCart = from.canAddToCart,
            variants = from.variants?.map {
                // Variants here set no rating or reviewCount, so those take the Variant defaults.
                // mapProductState does fill them from its own response type.
                Variant(
                    id = it.id,
                    order = it.order,
                    price = it.price,
                    primaryPrice = it.primaryPrice,
                    properties = it.properties?.map { property ->
                        VariationProperty(
                            property = property.property?.let { innerProperty ->
                                Property(
                                    id = innerProperty.id,
                                    title = innerProperty.title,
                                    type = when (innerProperty.type) {
                                        // The when is used as a value and has no else, so it must
                                        // cover every constant of the response enum. Adding a
                                        // constant there stops compilation until it is mapped
                                        // here. A null type stays null rather than becoming TEXT.
                                        null -> null
                                        GetProductResponseModel.Variant.Property.Property.Type.COLOR -> Type.COLOR
                                        GetProductResponseModel.Variant.Property.Property.Type.TEXT -> Type.TEXT
                                    }
                                )
                            },
                            value = property.value?.let { innerValue ->
                                Value(
                                    id = innerValue.id,
                                    title = innerValue.title,
                                    value = innerValue.value
                                )
                            }
                        )
                    },
                    stock = it.stock,
                )
            },
            freeShipping = from.freeShipping?.let {
                // Each level of the nesting is mapped only if present, so a missing metaData,
                // limits or illegals becomes null at that level. The limits' toIran/toSameCity are
                // renamed to minimumFreeShippingAmountToIran/ToSameCity. The illegals' fields keep
                // their names.
                ProductFreeShippingModel(
                    result = it.result,
                    metaData = it.metaData?.let { metaData ->
                        ProductFreeShippingMetaDataModel(
                            limits = metaData.limits?.let { limits ->
                                ProductFreeShippingLimitsModel(
                                    minimumFreeShippingAmountToIran = limits.toIran,
                                    minimumFreeShippingAmountToSameCity = limits.toSameCity
                                )

                            },
                            illegals = metaData.illegals?.let { illegal ->
                                ProductFreeShippingIllegalsModel(
                                    fromIran = illegal.fromIran,
                                    fromSameCity = illegal.fromSameCity
                                )
                            },
                        )
                    },
                )
            },
            createdAt = from.createdAt,
            elapsedTime = from.elapsedTime,
            isPasKeraye = if (from.title != null) {
                // isPasKeraye comes only from this title check. A null title always yields false,
                // and nothing else in the response affects this flag.
                pasKerayeHandling(from.title!!)
            } else {
                false
            }
        )
    }

    /**
     * Reads the cache response type, which is separate from the one mapProductCache uses. It fills
     * only price, availability flags and variants, so every other ProductStateModel field keeps
     * its default. primaryPrice is turned into a string with ?.toString(), so null stays null,
     * while price is passed unchanged.
     */
    fun mapProductState(from: GetProductCacheResponseModel): ProductStateModel {
        return ProductStateModel(
            price = from.price,
            primaryPrice = from.primaryPrice?.toString(),
            isSaleable = from.isSaleable,
            isShowable = from.isShowable,
            isAvailable = from.isAvailable,
            canAddToCart = from.canAddToCart,
            variants = from.variants?.map {
                // This variant mapping repeats the one in mapProductCache because the source types
                // differ. It also carries rating and reviewCount. A change to Variant needs both
                // copies updated.
                Variant(
                    id = it.id,
                    order = it.order,
                    price = it.price,
                    primaryPrice = it.primaryPrice,
                    properties = it.properties?.map { property ->
                        VariationProperty(
                            property = property.property?.let { innerProperty ->
                                Property(
                                    id = innerProperty.id,
                                    title = innerProperty.title,
                                    type = when (innerProperty.type) {
                                        // The same exhaustive when as in mapProductCache, this
                                        // time over the cache response's own Type enum. A new
                                        // constant there must also be mapped to a Type here before
                                        // the code compiles.
                                        null -> null
                                        GetProductCacheResponseModel.Variant.VariationProperty.Property.Type.COLOR -> Type.COLOR
                                        GetProductCacheResponseModel.Variant.VariationProperty.Property.Type.TEXT -> Type.TEXT
                                    }
                                )
                            },
                            value = property.value?.let { innerValue ->
                                Value(
                                    id = innerValue.id,
                                    title = innerValue.title,
                                    value = innerValue.value
                                )
                            }
                        )
                    },
                    rating = it.rating,
                    reviewCount = it.reviewCount,
                    stock = it.stock,
                )
            },
        )
    }
}
