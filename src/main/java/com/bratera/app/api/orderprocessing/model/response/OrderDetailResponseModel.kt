/*
 * Maps the JSON body of one order's detail onto Gson-filled Kotlin classes: order totals and
 * payment state, the recipient, and a list of parcels whose line items carry product, variant,
 * status and review data. Gson fills the tree from the top down. Each @SerializedName key puts one
 * JSON member into a backing field, each nested object becomes the matching nested class, and keys
 * with no matching field are skipped. Every property is nullable, and most default to null, so a
 * missing key leaves null instead of failing the parse. Private fields are read through explicit
 * get methods; the rest are public vals.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetailResponseModel(
    @field:SerializedName("amount")
    private val amount: Int? = null,
    @field:SerializedName("city")
    val city: City? = null,
    @field:SerializedName("created_at")
    private val createdAt: String? = null,
    @field:SerializedName("credit_amount")
    val creditAmount: Int? = null,
    @field:SerializedName("hash_id")
    val hashId: String? = null,
    @field:SerializedName("id")
    private val id: Int? = null,
    @field:SerializedName("paid_at")
    val paidAt: String? = null,
    @field:SerializedName("parcels")
    private val parcels: List<Parcel>? = null,
    @field:SerializedName("recipient_mobile")
    val recipientMobile: String? = null,
    @field:SerializedName("recipient_name")
    val recipientName: String? = null,
    @field:SerializedName("recipient_postal_address")
    val recipientPostalAddress: String? = null,
    @field:SerializedName("recipient_postal_code")
    val recipientPostalCode: String? = null,
    @SerializedName("public_id")
    val publicId: String? = null,
    @SerializedName("customer_id")
    val customerId: Int? = null,
    @SerializedName("customer_info")
    private val customerInfo: CustomerInfo? = null,
    @SerializedName("total_parcel_price")
    val totalParcelPrice: Int? = null,
    @SerializedName("receiver_info")
    val receiverInfo: ReceiverInfo? = null,
    @SerializedName("created_by")
    val createdBy: CreatorInfo? = null,
    @SerializedName("online_payment_status")
    val onlinePaymentStatus: OnlinePaymentStatus? = null,
    @SerializedName("vendors")
    val vendors: List<Vendor?>? = null,
    @field:SerializedName("is_divide") private val isDivide: Boolean? = null,
    @field:SerializedName("code") val code: String? = null,
    @field:SerializedName("fire_status") val fireStatus: FireStatus? = null,
    @field:SerializedName("delivery_cost") val deliveryCost: Int? = null,
    @field:SerializedName("price") val price: Int? = null,
    @field:SerializedName("discount") val discount: Int? = null,
    @field:SerializedName("sum_price") val sumPrice: Int? = null,
    @field:SerializedName("check_deliveries") val checkDeliveries: List<CheckDelivery?>? = null,
    @field:SerializedName("payment_status") val paymentStatus: PaymentStatus? = null,
    @field:SerializedName("vendor_info") val vendorInfo: VendorInfo? = null,
    @field:SerializedName("payment_type") val paymentType: Int? = null,
    @field:SerializedName("assurance_certificate") private val assuranceCertificate: AssuranceCertificate? = null,
) {

    // ========== Nested Classes ==========

    data class City(
        @field:SerializedName("id")
        val id: Int? = null,
        @field:SerializedName("parent")
        val parent: Parent? = null,
        @field:SerializedName("title")
        val title: String? = null
    ) {

        /**
         * Refers to itself, so a chain of any depth parses: JSON nested three levels deep gives
         * city.parent.parent, whose own parent stays null.
         */
        data class Parent(
            @field:SerializedName("id")
            val id: Int? = null,
            @field:SerializedName("parent")
            val parent: Parent? = null,
            @field:SerializedName("title")
            val title: String? = null
        )
    }

    // Gson writes the private fields directly by reflection, so private only limits Kotlin
    // callers, who read them through the get methods below.
    data class Parcel(
        @field:SerializedName("id")
        private val id: Int? = null,
        @field:SerializedName("is_warehouse")
        val isWarehouse: Boolean? = null,
        @field:SerializedName("items")
        private val items: List<Item>? = null,
        @field:SerializedName("parcel_data")
        val parcelData: ParcelData? = null,
        @field:SerializedName("parcel_status")
        val parcelStatus: ParcelStatus? = null,
        @field:SerializedName("post_receipt")
        val postReceipt: PostReceipt? = null,
        @field:SerializedName("total_items_discount")
        val totalItemsDiscount: Int? = null,
        @field:SerializedName("total_items_price")
        val totalItemsPrice: Int? = null,
        @field:SerializedName("vendor_id")
        val vendorId: Int? = null,
        @field:SerializedName("product_ids") private val productIds: List<Int>? = null,
        @field:SerializedName("amount") private val amount: Int? = null,
        @field:SerializedName("operator_type") private val operatorType: Int? = null

    ) {
        /**
         * Inside Item, the names Product and Variant resolve to the classes nested here, not to
         * the outer Product. The keys "variation" and "variant" are filled independently, so one,
         * both or neither may be set.
         */
        data class Item(
            @SerializedName("bratera_delivery_discount")
            private val brateraDeliveryDiscount: Int? = null,
            @SerializedName("bratera_product_discount")
            val brateraProductDiscount: Int? = null,
            @SerializedName("delivery_cost")
            val deliveryCost: Int? = null,
            @SerializedName("exact_status")
            private val exactStatus: ExactStatus? = null,
            @SerializedName("feedback_status")
            private val feedbackStatus: FeedbackStatus? = null,
            @SerializedName("id")
            private val id: Int? = null,
            @SerializedName("prepration_days")
            val preprationDays: Int? = null,
            @SerializedName("price")
            val price: Int? = null,
            @SerializedName("product")
            private val product: Product? = null,
            @SerializedName("product_name")
            val productName: String? = null,
            @SerializedName("public_delivery_discount")
            val publicDeliveryDiscount: Int? = null,
            @SerializedName("quantity")
            val quantity: Int? = null,
            @SerializedName("review")
            val review: Review? = null,
            @SerializedName("total_discount")
            private val totalDiscount: Int? = null,
            @SerializedName("variation")
            val variation: Variant? = null,
            @SerializedName("vendor_delivery_discount")
            private val vendorDeliveryDiscount: Int? = null,
            @SerializedName("vendor_product_discount")
            val vendorProductDiscount: Int? = null,

            @SerializedName("variant")
            private val variant: Variant? = null
        ) {

            // A private val gets no generated getter, so this explicit function does not clash on
            // the JVM with a property accessor of the same name.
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

            // Returns the parsed total_discount unchanged; it is not computed from the product and
            // delivery discount fields of this item.
            fun getTotalDiscount(): Int? {
                return totalDiscount
            }



            fun getVendorDeliveryDiscount(): Int? {
                return vendorDeliveryDiscount
            }


            // Describes one status entry for the item. Status and MoreData below are its own
            // nested types, separate from the like-named classes in FeedbackStatus and the outer
            // model.
            data class ExactStatus(
                    @SerializedName("created_at") val createdAt: String? = null,
                    @SerializedName("description") val description: String? = null,
                    @SerializedName("id") val id: Int? = null,
                    @SerializedName("more_data") val moreData: MoreData? = null,
                    @SerializedName("operator") val operator: Int? = null,
                    @SerializedName("status") val status: Status? = null
            ) {
                /**
                 * Only the keys sent inside more_data are set: for {"postpone_days":3},
                 * postponeDays is 3 and the other three stay null.
                 */
                data class MoreData(
                        @SerializedName("postpone_days") val postponeDays: Int? = null,
                        @SerializedName("amount") val amount: Int? = null,
                        @SerializedName("reject_reason") val rejectReason: Int? = null,
                        @SerializedName("is_accept") val isAccept: Boolean? = null
                )

                /**
                 * Holds an id and a title pair; it is a separate type from FeedbackStatus.Status
                 * and the outer Status, even where the JSON shape is the same.
                 */
                data class Status(
                        @SerializedName("id") val id: Int? = null,
                        @SerializedName("title") val title: String? = null
                )
            }

            // feedback is typed Any?, so Gson picks the runtime type from the JSON: a string gives
            // String, a number such as 5 gives the Double 5.0, and an object gives a
            // LinkedTreeMap. Callers must check the type before they use it.
            data class FeedbackStatus(
                    @SerializedName("created_at")
                    val createdAt: String? = null,
                    @SerializedName("description")
                    val description: String? = null,
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("more_data")
                    val moreData: MoreData? = null,
                    @SerializedName("status")
                    val status: Status? = null,
                    @field:SerializedName("feedback") private val feedback: Any? = null,
                    @field:SerializedName("icon") val icon: String? = null,
                    @field:SerializedName("operator") private val operator: Int? = null
            ) {
                /**
                 * Has the same fields as ExactStatus.MoreData but is a separate type, so values of
                 * the two are never equal and cannot be passed in place of each other.
                 */
                data class MoreData(
                        @SerializedName("postpone_days")
                        val postponeDays: Int? = null,
                        @SerializedName("amount")
                        val amount: Int? = null,
                        @SerializedName("reject_reason")
                        val rejectReason: Int? = null,
                        @SerializedName("is_accept")
                        val isAccept: Boolean? = null
                )

                data class Status(
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("title")
                        val title: String? = null
                )
            }


            // The private fields have no accessor in this class, but Gson still fills them and
            // they take part in the generated equals, hashCode and toString. ImageType,
            // ImageSetType, Preference and ProductParent declare no fields, so Gson reads past the
            // contents of those objects.
            data class Product(
                    @field:SerializedName("cost") private val cost: Int? = null,

                    @field:SerializedName("image") private val image: ImageType? = null,
                    @field:SerializedName("image_set") private val imageSet: ImageSetType? = null,
                    @field:SerializedName("vendor_id") private val vendorId: Int? = null,
                    @field:SerializedName("approved") private val approved: Int? = null,
                    @field:SerializedName("is_appliable_promotion_code") private val isAppliablePromotionCode: Boolean? = null,
                    @field:SerializedName("revert_inventory") private val revertInventory: Boolean? = null,
                    @field:SerializedName("revert_inventory_enabled") private val revertInventoryEnabled: Boolean? = null,
                    @field:SerializedName("payment_types") private val paymentTypes: List<Int>? = null,
                    @field:SerializedName("preference") private val preference: Preference? = null,
                    @field:SerializedName("parent") private val parent: ProductParent? = null   ,
                    @field:SerializedName("admin_id") private val adminId: Int? = null,
                    @field:SerializedName("bratera_vendor") private val brateraVendor: Boolean? = null,
                    @field:SerializedName("operate") private val operate: Boolean? = null,
                    @field:SerializedName("vor_main") private val vorMain: Boolean? = null,
                    @field:SerializedName("can_be_destroyed") private val canBeDestroyed: Boolean? = null,
                    @field:SerializedName("should_update_inventory") private val shouldUpdateInventory: Boolean? = null,

                    @SerializedName("category_id")
                    val categoryId: Int? = null,
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("is_saleable")
                    val isSaleable: Boolean? = null,
                    @SerializedName("photos")
                    val photos: List<Photo?>? = null,
                    @SerializedName("price")
                    val price: Int? = null,
                    @SerializedName("primary_price")
                    val primaryPrice: Int? = null,
                    @SerializedName("stock")
                    val stock: Int? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("vendor")
                    val vendor: Vendor? = null,
            ) {

                // resized holds one URL string per size key (lg, md, sm, xs). Each may be null on
                // its own, independently of original.
                data class Photo(
                    @SerializedName("id")
                    val id: Int? = null,

                    @SerializedName("original")
                    val original: String? = null,

                    @SerializedName("resized")
                    val resized: Resized? = null
                ) {
                    data class Resized(
                        @SerializedName("lg")
                        val lg: String? = null,

                        @SerializedName("md")
                        val md: String? = null,

                        @SerializedName("sm")
                        val sm: String? = null,

                        @SerializedName("xs")
                        val xs: String? = null
                    )
                }

                // This is the vendor nested in the item's product, a separate type from the
                // field-less outer Vendor used by the order's vendors list. Inside it, City
                // resolves to the City nested here.
                data class Vendor(
                    @SerializedName("city")
                    val city: City? = null,

                    @SerializedName("id")
                    val id: Int? = null,

                    @SerializedName("identifier")
                    val identifier: String? = null,

                    @SerializedName("logo")
                    val logo: Logo? = null,

                    @SerializedName("owner")
                    val owner: Owner? = null,

                    @SerializedName("title")
                    val title: String? = null
                ) {
                    /**
                     * The vendor's own City type. Owner's city field resolves here too, because
                     * Owner is nested inside Vendor.
                     */
                    data class City(
                        @SerializedName("id")
                        val id: Int? = null,

                        @SerializedName("parent")
                        val parent: Parent? = null,

                        @SerializedName("title")
                        val title: String? = null
                    ) {
                        /**
                         * Refers to itself, like the order-level City.Parent, so parent chains of
                         * any depth parse until a null or missing parent ends them.
                         */
                        data class Parent(
                            @SerializedName("id")
                            val id: Int? = null,

                            @SerializedName("parent")
                            val parent: Parent? = null,

                            @SerializedName("title")
                            val title: String? = null
                        )
                    }

                    /**
                     * Keeps the same original/resized layout as Photo but in separate types, so a
                     * Logo.Resized cannot be used where a Photo.Resized is expected.
                     */
                    data class Logo(
                        @SerializedName("id") val id: Int? = null,
                        @SerializedName("original") val original: String? = null,
                        @SerializedName("resized") val resized: Resized? = null
                    ) {
                        /**
                         * Four optional URL strings keyed by size; a missing key leaves that size
                         * null.
                         */
                        data class Resized(
                            @SerializedName("lg") val lg: String? = null,
                            @SerializedName("md") val md: String? = null,
                            @SerializedName("sm") val sm: String? = null,
                            @SerializedName("xs") val xs: String? = null
                        )
                    }

                    /**
                     * Owner's city resolves to Vendor.City, so an owner and their vendor share one
                     * city type.
                     */
                    data class Owner(
                        @SerializedName("city") val city: City? = null,
                        @SerializedName("avatar") val avatar: Avatar? = null,
                        @SerializedName("hash_id") val hashId: String? = null,
                        @SerializedName("id") val id: Int? = null,
                        @SerializedName("name") val name: String? = null
                    ) {
                        /**
                         * Has the same image layout as Logo, again with its own Resized type.
                         */
                        data class Avatar(
                            @SerializedName("id") val id: Int? = null,
                            @SerializedName("original") val original: String? = null,
                            @SerializedName("resized") val resized: Resized? = null
                        ) {
                            /**
                             * Each size string is independent; for example, only lg and sm may be
                             * present.
                             */
                            data class Resized(
                                @SerializedName("lg") val lg: String? = null,
                                @SerializedName("md") val md: String? = null,
                                @SerializedName("sm") val sm: String? = null,
                                @SerializedName("xs") val xs: String? = null
                            )
                        }

                    }
                }
            }

            // Prices and counts are Int. A JSON number that is fractional, or above 2147483647,
            // fails the whole parse instead of being stored.
            data class Variant(
                @SerializedName("id")
                val id: Int? = null,

                @SerializedName("order")
                val order: Int? = null,

                @SerializedName("price")
                val price: Int? = null,

                @SerializedName("primary_price")
                val primaryPrice: Int? = null,

                @SerializedName("properties")
                val properties: List<VariationProperty>? = null,

                @SerializedName("rating")
                val rating: Int? = null,

                @SerializedName("review_count")
                val reviewCount: Int? = null,

                @SerializedName("stock")
                val stock: Int? = null
            ) {
                /**
                 * Pairs one property with its chosen value; either side may be null if the JSON
                 * leaves it out.
                 */
                data class VariationProperty(
                    @SerializedName("property")
                    val property: Property? = null,

                    @SerializedName("value")
                    val value: Value? = null
                ) {
                    /**
                     * type decides how the value is meant to be read. It is null when the key is
                     * missing or the JSON string matches neither constant.
                     */
                    data class Property(
                        @SerializedName("id")
                        val id: Int? = null,

                        @SerializedName("title")
                        val title: String? = null,

                        @SerializedName("type")
                        val type: Type? = null
                    ) {
                        enum class Type(val type: String) {
                            /**
                             * The constructor argument repeats the serialized name, so code can
                             * read the JSON spelling back from the constant.
                             */
                            @SerializedName("color")
                            COLOR("color"),

                            /**
                             * If this annotation were removed, Gson would expect the constant name
                             * "TEXT" and would read "text" as null.
                             */
                            @SerializedName("text")
                            TEXT("text")
                        }
                    }

                    /**
                     * value is kept as a raw string; nothing here interprets it according to the
                     * property type.
                     */
                    data class Value(
                        @SerializedName("id")
                        val id: Int? = null,

                        @SerializedName("title")
                        val title: String? = null,

                        @SerializedName("value")
                        val value: String? = null
                    )
                }
            }

            // star is stored as sent; no range is checked here.
            data class Review(
                @SerializedName("star")
                val star: Int? = null,

                @SerializedName("description")
                val description: String? = null,

                @SerializedName("id")
                val id: Int? = null
            )
        }

        /**
         * Returns the private parcel id that Gson set; it is null when the key is missing.
         */
        fun getId(): Int? {
            return id
        }

        fun getProductIds(): List<Int>? {
            return productIds
        }

        /**
         * The field holds List<Item> but is returned as List<Item?>?, which List's covariance
         * allows. Callers must still handle null elements, because Gson inserts null for a JSON
         * null entry whatever the Kotlin element type.
         */
        fun getItems(): List<Item?>? {
            return items
        }

        /**
         * Returns the parcel's own amount, separate from the order-level amount.
         */
        fun getAmount(): Int? {
            return amount
        }

        fun getOperatorType(): Int? {
            return operatorType
        }

        /**
         * Keeps the message text next to a numeric status code; neither is checked here.
         */
        data class ParcelStatus(
            @SerializedName("message") val message: String? = null,
            @SerializedName("status") val status: Int? = null
        )

        /**
         * The dates are kept as raw strings and are never parsed, and each flag is read on its
         * own. For example, isDelivered may be true while deliveryDate is null.
         */
        data class ParcelData(
            @SerializedName("confirm_date") val confirmDate: String? = null,
            @SerializedName("delivery_date") val deliveryDate: String? = null,
            @SerializedName("is_confirmed") val isConfirmed: Boolean? = null,
            @SerializedName("is_delivered") val isDelivered: Boolean? = null,
            @SerializedName("is_posted") val isPosted: Boolean? = null,
            @SerializedName("prepare_date") val prepareDate: String? = null,
            @SerializedName("send_date") val sendDate: String? = null,
            @SerializedName("shipping_cost") val shippingCost: Int? = null,
            @SerializedName("shipping_method") val shippingMethod: ShippingMethod? = null
        ) {
            /**
             * A separate type from PostReceipt.ShippingMethod, even though both hold an id and a
             * title.
             */
            data class ShippingMethod(
                @SerializedName("id") val id: Int? = null,
                @SerializedName("title") val title: String? = null
            )
        }

        /**
         * Every field is optional, so a receipt sent with only tracking_code leaves trackingLink,
         * attachment and the costs null.
         */
        data class PostReceipt(
            @SerializedName("attachment") val attachment: Attachment? = null,
            @SerializedName("created_at") val createdAt: String? = null,
            @SerializedName("editable") val editable: Boolean? = null,
            @SerializedName("edited") val edited: Boolean? = null,
            @SerializedName("final_post_cost") val finalPostCost: Int? = null,
            @SerializedName("id") val id: Int? = null,
            @SerializedName("message") val message: String? = null,
            @SerializedName("phone_number") val phoneNumber: String? = null,
            @SerializedName("shipping_method") val shippingMethod: ShippingMethod? = null,
            @SerializedName("tracking_code") val trackingCode: String? = null,
            @SerializedName("tracking_link") val trackingLink: String? = null
        ) {
            /**
             * Has the same original/resized layout as the photo types, plus an id.
             */
            data class Attachment(
                @SerializedName("original") val original: String? = null,
                @SerializedName("resized") val resized: Resized? = null,
                @SerializedName("id") val id: Int? = null
            ) {
                /**
                 * One URL string per size key, each nullable.
                 */
                data class Resized(
                    @SerializedName("lg") val lg: String? = null,
                    @SerializedName("md") val md: String? = null,
                    @SerializedName("sm") val sm: String? = null,
                    @SerializedName("xs") val xs: String? = null
                )
            }

            /**
             * Scoped to the receipt, so it is a separate type from ParcelData.ShippingMethod.
             */
            data class ShippingMethod(
                @SerializedName("id") val id: Int? = null,
                @SerializedName("title") val title: String? = null
            )
        }
    }

    // Returns the raw created_at string; no date parsing is done.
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

    // List covariance widens the stored List<Parcel> to List<Parcel?>?; Gson puts null elements
    // into the list for JSON nulls, so callers filter them.
    fun getParcels(): List<Parcel?>? {
        return parcels
    }

    // AssuranceCertificate declares no fields, so a non-null result only means the JSON had that
    // object.
    fun getAssuranceCertificate(): AssuranceCertificate? {
        return assuranceCertificate
    }

    // No parameter has a default, so there is no no-arg constructor and Gson creates the instance
    // without running one; absent keys still end up null. Building one in Kotlin needs all seven
    // arguments.
    data class FireStatus(
            @SerializedName("color") val color: String?,
            @SerializedName("icon") val icon: String?,
            @SerializedName("priority") val priority: Int?,
            @SerializedName("status") val status: Int?,
            @SerializedName("status_update_at") val statusUpdateAt: String?,
            @SerializedName("sub_status") val subStatus: String?,
            @SerializedName("title") val title: String?
    )

    // Like FireStatus, it needs every argument when built in Kotlin. vendorInfo is the field-less
    // VendorInfo, so it carries no data beyond being present.
    data class CheckDelivery(
            @SerializedName("discount") val discount: Int?,
            @SerializedName("id") val id: Int?,
            @SerializedName("payable") val payable: Int?,
            @SerializedName("price") val price: Int?,
            @SerializedName("prepration_days") val preprationDays: Int?,
            @SerializedName("state") val state: Int?,
            @SerializedName("vendor_info") val vendorInfo: VendorInfo?
    )

    // status and statusTitle come straight from the JSON; nothing here checks that they agree.
    data class PaymentStatus(
            @SerializedName("payment_type") val paymentType: Int?,
            @SerializedName("reference") val reference: String?,
            @SerializedName("status") val status: Int?,
            @SerializedName("status_title") val statusTitle: String?
    )

    // A plain class rather than a data class, so equals compares references, and the outer model's
    // equality depends on the identity of this object. It has no defaults, so Gson builds it
    // without calling its constructor.
    class CustomerInfo(
            @field:SerializedName("shipment_method") private val shipmentMethod: Int?,
            @field:SerializedName("postal_code") private val postalCode: Int?,
            @field:SerializedName("address") private val address: String?,
    ) {

        /**
         * Returns the numeric shipment method code as parsed, or null.
         */
        fun getShipmentMethod(): Int? {
            return shipmentMethod
        }

        /**
         * Returns the free-text address unchanged.
         */
        fun getAddress(): String? {
            return address
        }
    }

    // Both fields are optional: id is an Int and type is a raw string.
    data class Patronage(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("type") val type: String? = null
    )

    // Amounts are Long, so a final_total_amount of 3000000000 parses here, where an Int field
    // would fail. The JSON final_* keys map to the shorter property names.
    data class Status(
        @SerializedName("id"                 ) val id               : Long?              = null,
        @SerializedName("final_base_amount"  ) val baseAmount       : Long?              = null,
        @SerializedName("final_total_amount" ) val totalAmount      : Long?              = null,
        @SerializedName("final_net_amount"   ) val netAmount        : Long?              = null,
        @SerializedName("delivery_code"      ) val deliveryCode     : String?            = null,
    )

    // paidAt is Any?, so Gson gives a String for a quoted value, a Double for a number, and null
    // for JSON null or a missing key.
    data class Payment(
        @SerializedName("amount") val amount: Int? = null,
        @SerializedName("paid_at") val paidAt: Any? = null,
        @SerializedName("receipt") val receipt: Receipt? = null,
        @SerializedName("success") val success: Boolean? = null
    ) {
        /**
         * Every receipt field is optional. The card and reference values are kept as strings, so
         * any leading zeros are preserved.
         */
        data class Receipt(
            @SerializedName("amount") val amount: Int? = null,
            @SerializedName("card_pan") val cardPan: String? = null,
            @SerializedName("card_hash") val cardHash: String? = null,
            @SerializedName("ref_number") val refNumber: String? = null,
            @SerializedName("tracking_number") val tracking_number: String? = null,
            @SerializedName("terminal_number") val terminal_number: String? = null,
        )
    }

    // A separate type from Item.Product; inside Item, the name Product resolves to the nested
    // class, not this one.
    data class Product(
        @SerializedName("count") val count: Int? = null,
        @SerializedName("final_sale_price") val finalSalePrice: Int? = null,
        @SerializedName("product_id") val productId: Int? = null
    )

    // Flags default to null, not false, so a missing key reads as unknown.
    data class Shop(
        @SerializedName("founded_at") val foundedAt: String? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("is_hijab") val isHijab: Boolean? = null,
        @SerializedName("is_shetaban") val isShetaban: Boolean? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("verification_badge") val verificationBadge: Boolean? = null,
        @SerializedName("vendor_id") val vendorId: Int? = null
    )

    // The JSON key "status" is stored in the property named id.
    data class Status_track(
        @SerializedName("status") val id: Int?,
    )

    /**
     * Parts of the order that nothing reads yet, so none of their fields are mapped.
     */
    class ReceiverInfo
    // Like the other field-less classes here, Gson reads past the object's contents; since this is
    // a plain class, two parses give unequal instances.
    class CreatorInfo
    // Carries no fields, so a non-null value only records that online_payment_status was present
    // as an object.
    class OnlinePaymentStatus
    // This outer Vendor is what the order's vendors list uses, not the detailed Vendor nested in
    // Item.Product.
    class Vendor
    // Shared by the order's vendor_info and each CheckDelivery.vendorInfo; neither keeps any
    // vendor data.
    class VendorInfo
    class AssuranceCertificate
    class ImageType
    class ImageSetType
    class Preference
    class ProductParent
}
