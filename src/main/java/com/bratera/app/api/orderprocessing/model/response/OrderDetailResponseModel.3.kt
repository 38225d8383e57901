package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection without running this constructor, so a key that is absent
 * or sent as null leaves its field null. Callers must handle null for every property.
 */
class OrderDetailResponseModel (
        @field:SerializedName("is_divide") private val isDivide: Boolean?,
        @field:SerializedName("code") val code: String?,
        @field:SerializedName("fire_status") val fireStatus: FireStatus?,
        @field:SerializedName("delivery_cost") val deliveryCost: Int?,
        @field:SerializedName("price") val price: Int?,
        @field:SerializedName("discount") val discount: Int?,
        @field:SerializedName("sum_price") val sumPrice: Int?,
        @field:SerializedName("check_deliveries") val checkDeliveries: List<CheckDelivery?>?,
        @field:SerializedName("payment_status") val paymentStatus: PaymentStatus?,

        @field:SerializedName("customer_info") private val customerInfo: CustomerInfo?,
        @field:SerializedName("created_at") private val createdAt: String?,
        @field:SerializedName("id") private val id: Int?,
        @field:SerializedName("vendor_info") val vendorInfo: VendorInfo?,
        @field:SerializedName("parcels") private val parcels: List<Parcel?>?,
        @field:SerializedName("payment_type") val paymentType: Int?,
        @field:SerializedName("assurance_certificate") private val assuranceCertificate: AssuranceCertificate?,
        @field:SerializedName("amount") private val amount: Int?
) {

    /**
     * These fields are private, so Kotlin generates no getter of its own. Making createdAt,
     * amount, id, customerInfo, parcels or assuranceCertificate public while keeping its
     * hand-written getX causes a JVM signature clash.
     */
    fun getCreatedAt(): String? {
        return createdAt
    }

    fun getAmount(): Int? {
        return amount
    }

    fun getId(): Int? {
        return id
    }

    fun getIsDivide(): Boolean? {
        return isDivide
    }

    fun getCustomerInfo(): CustomerInfo? {
        return customerInfo
    }

    fun getParcels(): List<Parcel?>? {
        return parcels
    }

    fun getAssuranceCertificate(): AssuranceCertificate? {
        return assuranceCertificate
    }

    data class FireStatus(
            @SerializedName("color") val color: String?,
            @SerializedName("icon") val icon: String?,
            @SerializedName("priority") val priority: Int?,
            @SerializedName("status") val status: Int?,
            @SerializedName("status_update_at") val statusUpdateAt: String?,
            @SerializedName("sub_status") val subStatus: String?,
            @SerializedName("title") val title: String?
    )

    data class CheckDelivery(
            @SerializedName("discount") val discount: Int?,
            @SerializedName("id") val id: Int?,
            @SerializedName("payable") val payable: Int?,
            @SerializedName("price") val price: Int?,
            @SerializedName("prepration_days") val preprationDays: Int?,
            @SerializedName("state") val state: Int?,
            @SerializedName("vendor_info") val vendorInfo: VendorInfo?
    )

    data class PaymentStatus(
            @SerializedName("payment_type") val paymentType: Int?,
            @SerializedName("reference") val reference: String?,
            @SerializedName("status") val status: Int?,
            @SerializedName("status_title") val statusTitle: String?
    )

    class CustomerInfo(
            @field:SerializedName("shipment_method") private val shipmentMethod: Int?,
            @field:SerializedName("postal_code") private val postalCode: Int?,
            @field:SerializedName("address") private val address: String?,
    ) {

        /**
         * This returns the raw code from shipment_method with no mapping, so null means the key
         * was absent or null.
         */
        fun getShipmentMethod(): Int? {
            return shipmentMethod
        }

        fun getAddress(): String? {
            return address
        }
    }

    class Parcel(

            @field:SerializedName("id") private val id: Int?,
            @field:SerializedName("product_ids") private val productIds: List<Int>?,
            @field:SerializedName("items") private val items: List<Item?>?,
            @field:SerializedName("amount") private val amount: Int?,
            @field:SerializedName("operator_type") private val operatorType: Int?

    ) {

        fun getId(): Int? {
            return id
        }

        fun getProductIds(): List<Int>? {
            return productIds
        }

        fun getItems(): List<Item?>? {
            return items
        }

        fun getAmount(): Int? {
            return amount
        }

        fun getOperatorType(): Int? {
            return operatorType
        }

        /**
         * Item is a data class, but Product and FeedbackStatus are plain classes, so its equals
         * and hashCode compare those two by reference. Two Items parsed from identical JSON are
         * unequal whenever product or feedback_status is non-null.
         */
        data class Item(

                @field:SerializedName("bratera_delivery_discount") private val brateraDeliveryDiscount: Int?,
                @field:SerializedName("bratera_product_discount") private val brateraProductDiscount: Int?,
                @field:SerializedName("delivery_cost") val deliveryCost: Int?,
                @field:SerializedName("exact_status") private val exactStatus: ExactStatus?,
                @field:SerializedName("feedback_status") private val feedbackStatus: FeedbackStatus?,
                @field:SerializedName("id") private val id: Int?,
                @field:SerializedName("prepration_days") private val preprationDays: Int?,
                @field:SerializedName("price") val price: Int?,
                @field:SerializedName("product") private val product: Product?,
                @field:SerializedName("product_name") val productName: String?,
                @field:SerializedName("public_delivery_discount") private val publicDeliveryDiscount: Int?,
                @field:SerializedName("quantity") val quantity: Int?,
                @field:SerializedName("review") val review: Review?,
                @field:SerializedName("total_discount") private val totalDiscount: Int?,
                @field:SerializedName("variation") private val variation: Variant?,
                @field:SerializedName("vendor_delivery_discount") private val vendorDeliveryDiscount: Int?,
                @field:SerializedName("vendor_product_discount") private val vendorProductDiscount: Int?

        ) {

            fun getBrateraDeliveryDiscount(): Int? {
                return brateraDeliveryDiscount
            }


            fun getExactStatus(): ExactStatus? {
                return exactStatus
            }

            fun getFeedbackStatus(): FeedbackStatus? {
                return feedbackStatus
            }

            fun getId(): Int? {
                return id
            }

            fun getProduct(): Product? {
                return product
            }

            fun getTotalDiscount(): Int? {
                return totalDiscount
            }



            fun getVendorDeliveryDiscount(): Int? {
                return vendorDeliveryDiscount
            }


            // Every parameter has a default, so Kotlin emits a no-arg constructor and Gson calls
            // it. Keys missing from the payload then keep these defaults.
            data class ExactStatus(
                    @SerializedName("created_at") val createdAt: String? = null,
                    @SerializedName("description") val description: String? = null,
                    @SerializedName("id") val id: Int? = null,
                    @SerializedName("more_data") val moreData: MoreData? = null,
                    @SerializedName("operator") val operator: Int? = null,
                    @SerializedName("status") val status: Status? = null
            ) {
                data class MoreData(
                        @SerializedName("postpone_days") val postponeDays: Int? = null,
                        @SerializedName("amount") val amount: Int? = null,
                        @SerializedName("reject_reason") val rejectReason: Int? = null,
                        @SerializedName("is_accept") val isAccept: Boolean? = null
                )

                data class Status(
                        @SerializedName("id") val id: Int? = null,
                        @SerializedName("title") val title: String? = null
                )
            }

            class FeedbackStatus(
                    @field:SerializedName("created_at") private val createdAt: String?,
                    @field:SerializedName("feedback") private val feedback: Any?,
                    @field:SerializedName("icon") val icon: String?,
                    @field:SerializedName("id") private val id: Int?,
                    @field:SerializedName("operator") private val operator: Int?,
                    @field:SerializedName("status") private val status: Int?,
                    @field:SerializedName("more_data") private val moreData: FeedbackMoreData?
            )


            class Product(
                    @field:SerializedName("cost") private val cost: Int?,

                    @field:SerializedName("image") private val image: ImageType?,
                    @field:SerializedName("image_set") private val imageSet: ImageSetType?,
                    @field:SerializedName("vendor_id") private val vendorId: Int?,
                    @field:SerializedName("approved") private val approved: Int?,
                    @field:SerializedName("is_appliable_promotion_code") private val isAppliablePromotionCode: Boolean?,
                    @field:SerializedName("revert_inventory") private val revertInventory: Boolean?,
                    @field:SerializedName("revert_inventory_enabled") private val revertInventoryEnabled: Boolean?,
                    @field:SerializedName("payment_types") private val paymentTypes: List<Int>?,
                    @field:SerializedName("preference") private val preference: Preference?,
                    @field:SerializedName("parent") private val parent: ProductParent?   ,
                    @field:SerializedName("admin_id") private val adminId: Int?,
                    @field:SerializedName("vendor") private val vendorPreview: VendorPreview?,
                    @field:SerializedName("bratera_vendor") private val brateraVendor: Boolean?,
                    @field:SerializedName("operate") private val operate: Boolean?,
                    @field:SerializedName("vor_main") private val vorMain: Boolean?,
                    @field:SerializedName("can_be_destroyed") private val canBeDestroyed: Boolean?,
                    @field:SerializedName("should_update_inventory") private val shouldUpdateInventory: Boolean?

            )
        }
    }

}
