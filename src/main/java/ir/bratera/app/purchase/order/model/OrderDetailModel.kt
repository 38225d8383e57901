/*
 * Models an order-detail JSON response as a tree of immutable data classes that Gson fills by
 * matching each @SerializedName key to a JSON key. An order holds a list of parcels, each parcel
 * holds its line items, and each item carries its product, vendor, status and review records.
 * Small records such as Resized, City, Status, MoreData and ShippingMethod are reused at several
 * points in the tree. Every class is @Parcelize, so a whole order can travel in a Bundle or Intent
 * and be rebuilt, which requires every property type, Variant included, to be parcelable too.
 */
package ir.bratera.app.purchase.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bratera.app.feature.review.variation.data.model.Variant
import kotlinx.android.parcel.Parcelize

/**
 * Root of the tree, and parcels is its only path down to line items. Nullability here is declared
 * but not enforced, because Gson sets fields by reflection. A key missing from the JSON can
 * therefore leave a non-null property holding null.
 */
@Parcelize
data class OrderDetailModel(
    @SerializedName("paid_at")
    val paidAt: String,
    @SerializedName("recipient_postal_address")
    val recipientPostalAddress: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("recipient_postal_code")
    val recipientPostalCode: String,
    @SerializedName("credit_amount")
    val creditAmount: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("recipient_mobile")
    val recipientMobile: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("recipient_name")
    val recipientName: String,
    @SerializedName("hash_id")
    val hashId: String,
    @SerializedName("parcels")
    val parcels: List<ParcelsItem>
) : Parcelable {

    /**
     * One line item inside a parcel. exactStatus, review, feedbackStatus and deliveryCost are
     * nullable, so callers must handle their absence. The price and the several discount amounts
     * stay as separate ints, and nothing in this class combines them into a total.
     */
    @Parcelize
    data class ItemsItem(
        @SerializedName("prepration_days")
        val preprationDays: Int,
        @SerializedName("vendor_delivery_discount")
        val vendorDeliveryDiscount: Int,
        @SerializedName("product")
        val product: Product,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("total_discount")
        val totalDiscount: Int,
        @SerializedName("exact_status")
        val exactStatus: ExactStatus?,
        @SerializedName("product_name")
        val productName: String,
        @SerializedName("variation")
        val variant: Variant,
        @SerializedName("vendor_product_discount")
        val vendorProductDiscount: Int,
        @SerializedName("bratera_delivery_discount")
        val brateraDeliveryDiscount: Int,
        @SerializedName("delivery_cost")
        val deliveryCost: Int?,
        @SerializedName("price")
        val price: Int,
        @SerializedName("public_delivery_discount")
        val publicDeliveryDiscount: Int,
        @SerializedName("review")
        val review: Review?,
        @SerializedName("bratera_product_discount")
        val brateraProductDiscount: Int,
        @SerializedName("feedback_status")
        val feedbackStatus: FeedbackStatus?,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    /**
     * One shipment within the order, with its own item list and totals. postReceipt is the only
     * nullable field, so code that reads tracking details must check it first.
     */
    @Parcelize
    data class ParcelsItem(
        @SerializedName("total_items_price")
        val totalItemsPrice: Int,
        @SerializedName("total_items_discount")
        val totalItemsDiscount: Int,
        @SerializedName("is_warehouse")
        val isWarehouse: Boolean,
        @SerializedName("parcel_data")
        val parcelData: ParcelData,
        @SerializedName("parcel_status")
        val parcelStatus: ParcelStatus,
        @SerializedName("post_receipt")
        val postReceipt: PostReceipt?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("items")
        val items: List<ItemsItem>
    ) : Parcelable

    /**
     * Has the same MoreData and Status shape as ExactStatus but lacks the operator field. Both
     * nested records may be null.
     */
    @Parcelize
    data class FeedbackStatus(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("more_data")
        val moreData: MoreData?,
        @SerializedName("status")
        val status: Status?
    ) : Parcelable

    /**
     * Every field is nullable, so any subset of these values may be absent and each one needs its
     * own null check. The class is shared by FeedbackStatus and ExactStatus.
     */
    @Parcelize
    data class MoreData(
        @SerializedName("postpone_days")
        val postponeDays: Int?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("reject_reason")
        val rejectReason: Int?,
        @SerializedName("is_accept")
        val isAccept: Boolean?
    ) : Parcelable

    /**
     * Has the same shape as PhotosItem, with original and resized declared non-null. Logo and
     * Attachment repeat this shape with nullable fields.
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
     * The nested status, plus an operator id. moreData and status may be null independently of
     * each other.
     */
    @Parcelize
    data class ExactStatus(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("operator")
        val operator: Int,
        @SerializedName("more_data")
        val moreData: MoreData?,
        @SerializedName("status")
        val status: Status?
    ) : Parcelable

    /**
     * Product snapshot attached to a line item. price and primaryPrice are both kept as plain ints
     * with no relation enforced here. photos is declared non-null, so an empty list is the
     * expected way to show no photos.
     */
    @Parcelize
    data class Product(
        @SerializedName("price")
        val price: Int,
        @SerializedName("vendor")
        val vendor: Vendor,
        @SerializedName("is_saleable")
        val isSaleable: Boolean,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("stock")
        val stock: Int,
        @SerializedName("category_id")
        val categoryId: Int,
        @SerializedName("photos")
        val photos: List<PhotosItem>,
        @SerializedName("primary_price")
        val primaryPrice: Int
    ) : Parcelable

    /**
     * logo is nullable while owner and city are not. The vendor's city and its owner's city are
     * separate City values and may differ.
     */
    @Parcelize
    data class Vendor(
        @SerializedName("owner")
        val owner: Owner,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("city")
        val city: City,
        @SerializedName("logo")
        val logo: Logo?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Only shippingMethod, createdAt, id and finalPostCost are required. All tracking, contact and
     * attachment fields may be null.
     */
    @Parcelize
    data class PostReceipt(
        @SerializedName("shipping_method")
        val shippingMethod: ShippingMethod,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("final_post_cost")
        val finalPostCost: Int,
        @SerializedName("tracking_code")
        val trackingCode: String?,
        @SerializedName("tracking_link")
        val trackingLink: String?,
        @SerializedName("phone_number")
        val phoneNumber: String?,
        @SerializedName("attachment")
        val attachment: Attachment?,
        @SerializedName("edited")
        val edited: Boolean?,
        @SerializedName("message")
        val message: String?
    ) : Parcelable

    /**
     * A receipt file with nullable URLs. Unlike PhotosItem, both original and resized can be
     * missing.
     */
    @Parcelize
    data class Attachment(
        @SerializedName("original")
        val original: String?,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    /**
     * Shared by PostReceipt and ParcelData, so a change here affects both.
     */
    @Parcelize
    data class ShippingMethod(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * One product image, where resized holds the per-size variants.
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
     * avatar is the only optional part of the owner record.
     */
    @Parcelize
    data class Owner(
        @SerializedName("city")
        val city: City,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("hash_id")
        val hashId: String,
        @SerializedName("avatar")
        val avatar: Avatar?
    ) : Parcelable

    /**
     * Has the same shape as Attachment, with nullable URLs.
     */
    @Parcelize
    data class Logo(
        @SerializedName("original")
        val original: String?,
        @SerializedName("resized")
        val resized: Resized?,
        @SerializedName("id")
        val id: Int
    ) : Parcelable


    /**
     * parent links to the Province chain, and a null value means no enclosing region is given.
     */
    @Parcelize
    data class City(
        @SerializedName("parent")
        val parent: Province?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Recursive through parent, and the chain ends at the first null parent. Because every
     * parameter has a default, the JVM class gets a no-arg constructor. Gson uses that
     * constructor, so keys missing from the JSON keep these defaults, for example id 0 and title
     * null.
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
     * All dates are kept as raw strings and are neither parsed nor validated in this class. The
     * three boolean flags are stored independently of one another.
     */
    @Parcelize
    data class ParcelData(
        @SerializedName("delivery_date")
        val deliveryDate: String,
        @SerializedName("prepare_date")
        val prepareDate: String,
        @SerializedName("shipping_cost")
        val shippingCost: Int,
        @SerializedName("shipping_method")
        val shippingMethod: ShippingMethod,
        @SerializedName("send_date")
        val sendDate: String,
        @SerializedName("is_confirmed")
        val isConfirmed: Boolean,
        @SerializedName("confirm_date")
        val confirmDate: String,
        @SerializedName("is_delivered")
        val isDelivered: Boolean,
        @SerializedName("is_posted")
        val isPosted: Boolean
    ) : Parcelable

    /**
     * All four size keys have defaults, so the no-arg constructor applies here as it does for
     * Province. Because the properties are still nullable, an explicit JSON null is stored as
     * null.
     */
    @Parcelize
    data class Resized(
        @SerializedName("xs")
        val xs: String? = "",
        @SerializedName("sm")
        val sm: String? = "",
        @SerializedName("md")
        val md: String? = "",
        @SerializedName("lg")
        val lg: String? = ""
    ) : Parcelable

    /**
     * Pairs a numeric status code with its display message. Both fields are non-null.
     */
    @Parcelize
    data class ParcelStatus(
        @SerializedName("status")
        val status: Int,
        @SerializedName("message")
        val message: String
    ) : Parcelable

    /**
     * Shared by FeedbackStatus and ExactStatus.
     */
    @Parcelize
    data class Status(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * star is a plain int, and no range is checked in this class.
     */
    @Parcelize
    data class Review(
        @SerializedName("star")
        val star: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: Int
    ) : Parcelable
}
