/*
 * Builds a flat, Gson-serialized record of one product for tracking events, covering its vendor,
 * category chain, prices, promotion and shipping details. The no-argument constructor leaves every
 * field at its default. The secondary constructor copies a ProductModel field by field, calling
 * getProductStatus for the view status and getPhotoData for the metadata. Nullable source values
 * are skipped through let chains, so a missing value leaves its field null, false or empty.
 * Source-context fields such as comes_from are not touched by either constructor and must be
 * assigned by the caller after construction.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2

open class EventProduct constructor() {

    /**
     * Neither constructor fills this pair or the comes_from and discovery fields, so they stay
     * null until a caller assigns them.
     */
    @SerializedName("button_component")
    var button_component: String? = null

    @SerializedName("button_name")
    var button_name: String? = null

    @SerializedName("comes_from")
    var comes_from: String? = null

    @SerializedName("comes_from_component")
    var comes_from_component: String? = null

    @SerializedName("comes_from_meta")
    var comes_from_meta: String? = null

    @SerializedName("comes_from_page")
    var comes_from_page: String? = null

    @SerializedName("aov_from_vendor_for_free_shipping_to_iran")
    var aov_from_vendor_for_free_shipping_to_iran: Int? = null
    @SerializedName("remaining_aov-for-free_shipping_to_iran")
    var remaining_aov_for_free_shipping_to_iran: Int? = null
    @SerializedName("aov_from_vendor_for_free_shipping_to_same_city")
    var aov_from_vendor_for_free_shipping_to_same_city: Int? = null
    @SerializedName("remaining_aov_for_free_shipping_to_same_city")
    var remaining_aov_for_free_shipping_to_same_city: Int? = null

    @SerializedName("id_vendors")
    var isVendor: Boolean? = null

    @SerializedName("is_ads")
    var isAds: Boolean? = null

    @SerializedName("order_count")
    var order_count: Int? = null

    @SerializedName("type_of_user")
    var type_of_user: String? = null

    @SerializedName("can_delivery_to_user_city")
    var can_delivery_to_user_city: Boolean? = null

    @SerializedName("product_view_status")
    var product_view_status: String? = null

    /**
     * Maps each product display state to a fixed label that ends up in product_view_status. The
     * when is an expression with no else branch, so adding a state to ProductState needs a
     * matching branch here before the code compiles.
     */
    fun getProductStatus(product: ProductFragment2.ProductState): String {
        return when (product) {
            ProductFragment2.ProductState.NotPublish -> "محصول عدم انتشار"
            ProductFragment2.ProductState.Normal -> "محصول موجود"
            ProductFragment2.ProductState.NotExistProduct -> "محصول ناموجود"
            ProductFragment2.ProductState.OfflineVendor -> "غرفه دار مدت زیادی آفلاین"
            ProductFragment2.ProductState.InActiveVendor -> "غرفه غیر فعال"
        }
    }

    /**
     * Stays null when the constructor gets a null bookmark flag, which keeps it distinct from
     * false in the serialized event.
     */
    @SerializedName("is_in_user_wishlist")
    var is_in_user_wishlist: Boolean? = null

    @SerializedName("discount_percent")
    var discount_percent: Int? = null

    //------------------------------vendor-------------------------------------
    @SerializedName("vendor_id")
    var vendor_id: Int? = null

    @SerializedName("vendor_name")
    var vendor_name: String? = null

    /**
     * Non-null and false by default; the constructor sets it true only when the vendor's score
     * equals 1.
     */
    @SerializedName("vendor_score")
    var vendor_score: Boolean = false

    @SerializedName("vendor_identifier")
    var vendor_identifier: String? = null

    //------------------------------product-------------------------------------
    @SerializedName("product_id")
    var product_id: Int? = null

    /**
     * Stays an empty string, not null, when the product has no title.
     */
    @SerializedName("product_name")
    var product_name: String = ""

    @SerializedName("price")
    var price: Int? = null

    @SerializedName("primary_price")
    var primary_price: Int? = null

    @SerializedName("discovery_big_image")
    var discovery_big_image: Boolean? = null

    @SerializedName("discovery_page_id")
    var discovery_page_id: String? = null

    /**
     * A count held as a string, such as "4"; the constructor derives it from the gallery and the
     * main photo.
     */
    @SerializedName("image_count")
    var imageCount: String = ""

    @SerializedName("category_3_name")
    var category_3_name: String = ""

    @SerializedName("rating")
    var rating: Float? = null

    @SerializedName("rating_count")
    var rating_count: Int? = null

    @SerializedName("preparation_days")
    var preparation_days: Int? = null


    @SerializedName("sales_count")
    var sell_count: Int? = null

    @SerializedName("inventory")
    var inventory: Int? = null

    @SerializedName("promotion")
    var promotion: String? = null

    @SerializedName("active_coupons")
    var active_coupons: String? = null

    @SerializedName("promotion_end_time")
    var promotion_end_time: String? = null

    @SerializedName("promotion_remaining_seconds")
    var promotion_remaining_seconds: Int? = null

    @SerializedName("has_video")
    var has_video: Boolean? = null

    @SerializedName("shipping_area")
    var shipping_area: List<String>? = null

    @SerializedName("is_free_shipping")
    var is_free_shipping: Boolean? = null

    @SerializedName("category_3_id")
    var category_3_id: Int? = null

    @SerializedName("category_2_id")
    var category_2_id: Int? = null

    @SerializedName("category_2_name")
    var category_2_name: String? = null

    @SerializedName("category_id")
    var category_id: Int? = null

    @SerializedName("category_name")
    var category_name: String? = null


    @SerializedName("vendor_province_id")
    var vendor_province_id: Int? = null

    @SerializedName("vendor_province_name")
    var vendor_Province_name: String? = null


    @SerializedName("vendor_city_id")
    var vendor_city_id: Int? = null

    @SerializedName("vendor_city_name")
    var vendor_city_name: String? = null

    @SerializedName("free_shipping_area")
    var free_shipping_area: String? = null

    @SerializedName("vendor_last_activity")
    var vendor_last_activity: String? = null

    @SerializedName("vendor_sales_count")
    var vendor_sell_count: Int? = null

    @SerializedName("user_city_name")
    var userCity: String? = null

    /**
     * Starts as an empty ProductMetaData and is replaced at the end of the secondary constructor
     * with the photo URLs and the video URL.
     */
    @SerializedName("meta_data")
    var meta_data: ProductMetaData = ProductMetaData()

    @SerializedName("is_saleable")
    var is_saleable: Boolean? = null

    @SerializedName("recent_history_float")
    var recent_history_float: Boolean? = null


    /**
     * Every photo in a non-null photos list must have a medium URL, or the !! operator throws
     * NullPointerException. An empty or missing gallery yields a one-item list holding the main
     * photo's medium URL, or "" when there is none.
     */
    fun getPhotoData(product: ProductModel): List<String> {
        val listPhotos = product.photos.orEmpty().let {
            val listUrl = mutableListOf<String>()
            for (photo in it) {
                listUrl.add(photo.medium!!)
            }
            if (listUrl.isEmpty()) {
                val url = product.photo?.medium ?: ""
                listOf(url)
            } else {
                listUrl
            }
        }

        return listPhotos
    }


    constructor(
        product: ProductModel,
        freeShippingArea: String,
        isBookmarked: Boolean?,
        productState: ProductFragment2.ProductState
    ) : this() {

        userCity = product.userCity

        // The main photo counts on top of the gallery photos
        val imageCount = product.photos?.let {
            // Example: three gallery photos plus a main photo give "4"; three gallery photos
            // without a main photo give "3".
            val size = it.size

            if (product.photo != null) {
                (size + 1).toString()
            } else {
                (size).toString()
            }
        } ?: run {
            // With no gallery list at all, the result is "1" if a main photo exists, otherwise
            // "0".
            product.photo?.let { "1" } ?: "0"
        }

        this.imageCount = imageCount

        // The remainder is the threshold minus the product price, with a missing price counted as
        // 0. Example: a threshold of 500000 and a price of 320000 give 180000. A price above the
        // threshold gives a negative remainder, which is stored as it is.
        product.minPriceToFreeShippingToIran?.let {
            aov_from_vendor_for_free_shipping_to_iran = it.toInt()
            remaining_aov_for_free_shipping_to_iran = it.toInt() - (product.price ?: 0)
        }

        // Same derivation as the Iran threshold, using the same product price, so the two
        // remainders can be compared directly.
        product.minPriceToFreeShippingToSameCity?.let {
            aov_from_vendor_for_free_shipping_to_same_city = it.toInt()
            remaining_aov_for_free_shipping_to_same_city = it.toInt() - (product.price ?: 0)
        }


        isVendor = product.isVendor

        isAds = product.isAds

        order_count = product.orderCount

        type_of_user = product.typeOfUser

        can_delivery_to_user_city = product.canDeliveryToUserCity

        product_view_status = getProductStatus(productState)

        // A null flag leaves is_in_user_wishlist unset instead of writing false.
        if (isBookmarked != null) {
            is_in_user_wishlist = isBookmarked
        }

        free_shipping_area = freeShippingArea

        // The result is 0 when the primary price is missing. It is also 0 when the payable price
        // is missing, through the off ?: 0 fallback. Otherwise PriceUtils.getOffPercent receives
        // the primary price first and the payable price second.
        discount_percent = product.primaryPrice?.let {
            val off = product.price?.let { payablePrice ->
                PriceUtils.getOffPercent(it.toInt(), payablePrice.toInt())
            }
            off ?: 0
        } ?: 0

        //---------------------------------products--------------------------------
        product.id?.let {
            // IDs, prices and counts are converted with toInt(), and each field stays null when
            // its source value is null.
            product_id = it.toInt()
        }

        product.title?.let {
            product_name = it
        }

        product.price?.let {
            price = it.toInt()
        }

        product.primaryPrice?.let {
            primary_price = it.toInt()
        }

        // The product's own category is treated as level 3. Its parent fills the category_2
        // fields, and its grandparent fills category_id and category_name. A shallower category
        // tree leaves the upper levels null.
        product.category?.let {
            it.id?.let {
                category_3_id = it.toInt()
            }
        }

        product.category?.let {
            it.title?.let {
                category_3_name = it
            }
        }

        product.category?.let {
            it.parent?.let {
                it.id?.let {
                    category_2_id = it.toInt()
                }
            }
        }

        product.category?.let {
            it.parent?.let {
                it.title?.let {
                    category_2_name = it
                }
            }
        }

        product.category?.let {
            it.parent?.let {
                it.parent?.let {
                    it.id?.let {
                        category_id = it.toInt()
                    }
                }
            }
        }

        product.category?.let {
            it.parent?.let {
                it.parent?.let {
                    it.title?.let {
                        category_name = it
                    }
                }
            }
        }
        product.salesCount?.let {
            sell_count = it.toInt()
        }


        // The province is read as the parent of the vendor's city, so a city without a parent
        // leaves both province fields null.
        product.vendor?.let {
            it.city?.let {
                it.parent?.let {
                    it.id?.let {
                        vendor_province_id = it.toInt()
                    }
                }
            }
        }

        product.vendor?.let {
            it.city?.let {
                it.parent?.let {
                    it.title?.let {
                        vendor_Province_name = it
                    }
                }
            }
        }

        product.vendor?.let {
            it.city?.let {
                it.id?.let {
                    vendor_city_id = it.toInt()
                }
            }
        }

        product.vendor?.let {
            it.city?.let {
                it.title?.let {
                    vendor_city_name = it
                }
            }
        }

        product.vendor?.let {
            it.owner?.let {
                it.lastActivity?.let {
                    vendor_last_activity = it
                }
            }
        }

        product.vendor?.let {
            it.orderCount?.let {
                vendor_sell_count = it.toInt()
            }
        }

        product.vendor?.let {
            it.id?.let {
                vendor_id = it.toInt()
            }
        }

        product.vendor?.let {
            it.title?.let {
                vendor_name = it
            }
        }
        // Only a score of exactly 1 counts as true. A null score gives false, and a missing vendor
        // keeps the default false.
        product.vendor?.let {
            vendor_score = it.score?.let {
                it == 1
            } ?: false
        }

        product.vendor?.let {
            it.identifier?.let {
                vendor_identifier = it
            }
        }


        product.rating?.let {
            rating = it.toFloat()
        }

        // rating_count is filled from the product's signals value, not from a rating field.
        product.signals?.let {
            rating_count = it.toInt()
        }

        product.preparationDay?.let {
            preparation_days = it.toInt()
        }

        product.inventory?.let {
            inventory = it.toInt()
        }
        // The promotion wrapper holds a nested currentPromotion. Its type, end time and remaining
        // seconds are each read only when that inner object and the needed value exist.
        product.currentPromotion?.let {
            it.currentPromotion?.let {
                it.type?.let {
                    promotion = it
                }
            }
        }

        // Only the vendor's default product coupon code is recorded, as a single string.
        product.vendor?.let {
            it.defaultCoupon?.let {
                it.productDefaultCoupon?.let {
                    it.code?.let {
                        active_coupons = it
                    }
                }
            }
        }

        product.currentPromotion?.let {
            it.currentPromotion?.let {
                it.endTime?.let {
                    promotion_end_time = it
                }
            }
        }

        product.currentPromotion?.let {
            it.currentPromotion?.let {
                it.endTime?.let {
                    // Gives the seconds from now until the end time, computed once at construction
                    // and never refreshed. Example: an end time 90000 ms ahead gives 90, and an
                    // end time already past gives a negative value.
                    val promotionRemaining = (DateUtils.getTimeInMillis(it) - System.currentTimeMillis()) / 1000
                    promotion_remaining_seconds = promotionRemaining.toInt()
                }
            }
        }

        // False both when there is no video object and when its URL is null or empty.
        product.video?.let {
            has_video = !it.url.isNullOrEmpty()
        } ?: run {
            has_video = false
        }

        // Keeps the shipping area titles in source order. A null source list leaves shipping_area
        // null, while an empty one gives an empty list.
        product.shippingArea?.let {
            val list = mutableListOf<String>()
            for (shippingArea in it) {
                list.add(shippingArea.title)
            }
            shipping_area = list
        }


        // Built last from getPhotoData, which falls back to the main photo when the product has
        // no photos list.
        meta_data = ProductMetaData(getPhotoData(product), product.video?.url ?: "")

        // A missing saleable flag is stored as false, unlike recent_history_float below, which is
        // copied over even when it is null.
        product.isSaleable?.let {
            is_saleable = it
        } ?: run{is_saleable = false}

        recent_history_float = product.recentHistoryFloat



    }
}
