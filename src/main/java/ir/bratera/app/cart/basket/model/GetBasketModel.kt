/*
 * Models one basket response that Gson reads from JSON by each field's SerializedName key and that
 * can be passed through an Android Bundle as a Parcelable. The root ties the basket's cost totals,
 * delivery address and coupon to per-origin parcels and per-vendor items, and carries errors at
 * both the basket and item levels. Every nested type is also Parcelable, because a parcelized
 * class can only write property types the Parcelable machinery supports. Non-null Kotlin types
 * here are not enforced when Gson fills them by reflection, so a missing JSON key can still leave
 * null in such a field.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson matches JSON keys only through the SerializedName strings, so renaming a Kotlin property is
 * safe but changing a string breaks parsing of that field. The errorCount value is read as sent
 * and is not derived from the size of errors.
 */
@Parcelize
data class GetBasketModel(
    @SerializedName("basket")
    val basket: Basket,
    @SerializedName("address")
    val address: Address,
    @SerializedName("coupon")
    val coupon: Coupon,
    @SerializedName("origins")
    val origins: List<OriginsItem>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("error_count")
    val errorCount: Int,
    @SerializedName("vendors")
    val vendors: List<VendorsItem>,
    @SerializedName("errors")
    val errors: List<ErrorsItem>
) : Parcelable {

    /**
     * Address holds the recipient's contact lines as strings and a nested City, so the province is
     * reached through city.parent.
     */
    @Parcelize
    data class Address(
        @SerializedName("address")
        val address: String,
        @SerializedName("city")
        val city: City,
        @SerializedName("name")
        val name: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("tel")
        val tel: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("postal_code")
        val postalCode: String
    ) : Parcelable

    /**
     * Basket holds the basket's aggregate costs and the id of the chosen address. That id is a
     * plain Int, and nothing in this model checks it against Address.id.
     */
    @Parcelize
    data class Basket(
        @SerializedName("costs")
        val costs: Costs,
        @SerializedName("address_id")
        val addressId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("show_recipient_mobile")
        val showRecipientMobile: Boolean
    ) : Parcelable

    /**
     * OriginsItem describes one shipping origin, with its parcel and delivery costs.
     * vendorIdentifiers is a list of raw Int ids, and the model does not resolve them to
     * VendorsItem objects, so any lookup must do its own matching.
     */
    @Parcelize
    data class OriginsItem(
        @SerializedName("vendor_identifiers")
        val vendorIdentifiers: List<Int>,
        @SerializedName("parcel")
        val parcel: Parcel,
        @SerializedName("delivery_costs")
        val deliveryCosts: DeliveryCosts,
        @SerializedName("city")
        val city: City,
        @SerializedName("is_warehouse")
        val isWarehouse: Boolean,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String
    ) : Parcelable

    /**
     * VendorsItem groups one vendor's items and shipping data. freeShippingAmount is the only
     * nullable field, and it stays null when the key is absent; its default value is not what
     * causes this, because the constructor also has required parameters.
     */
    @Parcelize
    data class VendorsItem(
        @SerializedName("owner")
        val owner: Owner,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("city")
        val city: City,
        @SerializedName("delivery_days")
        val deliveryDays: Int,
        @SerializedName("parcel_identifiers")
        val parcelIdentifiers: List<Int>,
        @SerializedName("title")
        val title: String,
        @SerializedName("free_shipping_type")
        val freeShippingType: String,
        @SerializedName("origin_identifiers")
        val originIdentifiers: List<Int>,
        @SerializedName("total_product_amount")
        val totalProductAmount: Int,
        @SerializedName("preparation_days")
        val preparationDays: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("items")
        val items: List<ItemsItem>,
        @SerializedName("free_shipping_amount")
        val freeShippingAmount: Int? = null
    ) : Parcelable

    /**
     * VendorCoupon is a minimal id-and-title reference attached to each basket item.
     */
    @Parcelize
    data class VendorCoupon(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * ItemsItem carries one line item's price and a breakdown of its discounts and delivery cost.
     * All of these amounts are Int, while the basket-level totals in Costs use Long. It also
     * carries its own errors list, so an error can appear here and separately in the root errors
     * list.
     */
    @Parcelize
    data class ItemsItem(
        @SerializedName("vendor_delivery_discount")
        val vendorDeliveryDiscount: Int,
        @SerializedName("product")
        val product: Product,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("total_discount")
        val totalDiscount: Int,
        @SerializedName("vendor_coupon")
        val vendorCoupon: VendorCoupon,
        @SerializedName("parcel_id")
        val parcelId: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("vendor_product_discount")
        val vendorProductDiscount: Int,
        @SerializedName("primary_price")
        val primaryPrice: Int,
        @SerializedName("bratera_delivery_discount")
        val brateraDeliveryDiscount: Int,
        @SerializedName("delivery_cost")
        val deliveryCost: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("public_delivery_discount")
        val publicDeliveryDiscount: Int,
        @SerializedName("bratera_product_discount")
        val brateraProductDiscount: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("payable_amount")
        val payableAmount: Int,
        @SerializedName("errors")
        val errors: List<ErrorsItem>
    ) : Parcelable

    /**
     * DeliveryCosts is the per-origin delivery amount, with Int fields where the basket-level
     * Delivery uses Long.
     */
    @Parcelize
    data class DeliveryCosts(
        @SerializedName("discount")
        val discount: Int,
        @SerializedName("grand")
        val grand: Int,
        @SerializedName("base")
        val base: Int
    ) : Parcelable

    /**
     * Parcel pairs a shipping method with preparation and delivery day counts, and
     * ItemsItem.parcelId refers to its id.
     */
    @Parcelize
    data class Parcel(
        @SerializedName("shipping_method")
        val shippingMethod: ShippingMethod,
        @SerializedName("delivery_days")
        val deliveryDays: Int,
        @SerializedName("preparation_days")
        val preparationDays: Int,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    /**
     * All three Coupon discount amounts are Long values, matching the basket-level cost classes.
     */
    @Parcelize
    data class Coupon(
        @SerializedName("coupon_code")
        val couponCode: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("product_discount")
        val productDiscount: Long,
        @SerializedName("delivery_discount")
        val deliveryDiscount: Long,
        @SerializedName("total_discount")
        val totalDiscount: Long,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * City always requires a Province parent, and that province can nest further through its own
     * parent.
     */
    @Parcelize
    data class City(
       @SerializedName("parent")
        val parent: Province,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,

    ) : Parcelable

    /**
     * Every Province parameter has a default, so Kotlin generates a no-argument constructor that
     * Gson uses. Missing keys therefore come back as parent = null, id = 0 and title = null. The
     * self-referencing parent ends at the first null.
     */
    @Parcelize
    data class Province(
        @SerializedName("parent")
        val parent: Province? = null,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("title")
        val title: String? = null
    ) : Parcelable

    /**
     * Costs splits the basket amount into delivery, product and overall totals, each read as its
     * own object.
     */
    @Parcelize
    data class Costs(
        @SerializedName("delivery")
        val delivery: Delivery,
        @SerializedName("total")
        val total: Total,
        @SerializedName("products")
        val products: Products
    ) : Parcelable

    /**
     * Delivery holds the same discount, grand and base triple as Products. They stay separate
     * types, so changing the fields of one does not change the other.
     */
    @Parcelize
    data class Delivery(
        @SerializedName("discount")
        val discount: Long,
        @SerializedName("grand")
        val grand: Long,
        @SerializedName("base")
        val base: Long
    ) : Parcelable

    /**
     * Products holds the product amounts of the basket as Long values.
     */
    @Parcelize
    data class Products(
        @SerializedName("discount")
        val discount: Long,
        @SerializedName("grand")
        val grand: Long,
        @SerializedName("base")
        val base: Long
    ) : Parcelable

    /**
     * ShippingMethod links a Method to a Warehouse, and that warehouse's City nests a Province in
     * turn.
     */
    @Parcelize
    data class ShippingMethod(
        @SerializedName("method")
        val method: Method,
        @SerializedName("id")
        val id: Int,
        @SerializedName("delivery_time")
        val deliveryTime: Int,
        @SerializedName("warehouse")
        val warehouse: Warehouse
    ) : Parcelable

    /**
     * Owner describes the vendor's owner, whose avatar reuses the Resized image set.
     */
    @Parcelize
    data class Owner(
        @SerializedName("city")
        val city: City,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("avatar")
        val avatar: Avatar,
        @SerializedName("hash_id")
        val hashId: String
    ) : Parcelable

    /**
     * PhotosItem gives one original image string plus resized variants.
     */
    @Parcelize
    data class PhotosItem(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    /**
     * category is nullable, so a product without a category parses as null instead of failing.
     */
    @Parcelize
    data class Product(
        @SerializedName("price")
        val price: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("stock")
        val stock: Int,
        @SerializedName("category")
        val category: Category?,
        @SerializedName("photos")
        val photos: List<PhotosItem>,
        @SerializedName("primary_price")
        val primaryPrice: Int
    ) : Parcelable

    /**
     * All four Resized sizes default to an empty string, which gives Gson a no-argument
     * constructor; any size key missing from the JSON then reads as an empty string rather than
     * null.
     */
    @Parcelize
    data class Resized(
        @SerializedName("xs")
        val xs: String="",
        @SerializedName("sm")
        val sm: String="",
        @SerializedName("md")
        val md: String="",
        @SerializedName("lg")
        val lg: String=""
    ) : Parcelable

    /**
     * Category is a plain id-and-title pair and is only reached through Product.
     */
    @Parcelize
    data class Category(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Total adds a credit amount that Delivery and Products do not have.
     */
    @Parcelize
    data class Total(
        @SerializedName("discount")
        val discount: Long,
        @SerializedName("grand")
        val grand: Long,
        @SerializedName("credit")
        val credit: Long,
        @SerializedName("base")
        val base: Long
    ) : Parcelable

    /**
     * Avatar has the same shape as PhotosItem but is a separate class, so the two can change
     * independently.
     */
    @Parcelize
    data class Avatar(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    /**
     * Method's parent is read as a String, unlike City and Province, where parent is a nested
     * object.
     */
    @Parcelize
    data class Method(
        @SerializedName("parent")
        val parent: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Warehouse locates a shipping method's warehouse through the same City type used elsewhere.
     */
    @Parcelize
    data class Warehouse(
        @SerializedName("city")
        val city: City,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * ErrorsItem is shared by the root errors list and each item's errors list. payload is kept as
     * a raw String, and productId points to a product by its Int id.
     */
    @Parcelize
    data class ErrorsItem(
        @SerializedName("code")
        val code: String,
        @SerializedName("level")
        val level: String,
        @SerializedName("payload")
        val payload: String,
        @SerializedName("product_id")
        val productId: Int,
        @SerializedName("message")
        val message: String
    ) : Parcelable
}
