/*
 * Describes the JSON tree of one invoice as nested, immutable Kotlin data classes, so Gson can map
 * it field by field, with each property bound to its snake_case key by @SerializedName. The root
 * holds a delivery address and a cost summary. It also holds origins with their parcel and
 * shipping method, and vendors whose items carry product, photo and optional variation data. No
 * member computes, validates or links anything: cost figures, counts and the integer id lists that
 * cross between origins and vendors are kept exactly as parsed. Gson fills these classes by
 * reflection, so a key missing from the JSON is not checked against Kotlin's non-null types.
 */
package ir.bratera.app.purchase.invoice.model

import com.google.gson.annotations.SerializedName

/**
 * Root of the parsed response. Variation is declared at this level, not under Vendor.Item, even
 * though Item is its only user here. The model does not check errorCount against errors.size.
 */
data class GetInvoiceModel(
    @SerializedName("address")
    val address: Address,
    @SerializedName("costs")
    val costs: Costs,
    @SerializedName("coupon")
    val coupon: Any?,
    @SerializedName("delivery_method")
    val deliveryMethod: String,
    @SerializedName("error_count")
    val errorCount: Int,
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("item_count")
    val itemCount: Int,
    @SerializedName("origins")
    val origins: List<Origin>,
    @SerializedName("show_recipient_mobile")
    val showRecipientMobile: Boolean,
    @SerializedName("vendors")
    val vendors: List<Vendor>
) {
    /**
     * tel is Any?, like every Parent.parent, so Gson gives it whatever the JSON holds: null, a
     * String, a Double for any number, or a map for an object. Callers must check the runtime type
     * before using it.
     */
    data class Address(
        @SerializedName("address")
        val address: String,
        @SerializedName("city")
        val city: City,
        @SerializedName("id")
        val id: Int,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("postal_code")
        val postalCode: String,
        @SerializedName("tel")
        val tel: Any?
    ) {
        /**
         * This class, Origin.City, Vendor.City and Owner.City share one shape but are four
         * unrelated types. A value of one cannot be passed where another is expected without
         * copying field by field.
         */
        data class City(
            @SerializedName("id")
            val id: Int,
            @SerializedName("parent")
            val parent: Parent,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * Typed depth stops here: this level's own parent is Any?, so a third level of the
             * hierarchy, if present, arrives as an untyped map rather than another Parent.
             */
            data class Parent(
                @SerializedName("id")
                val id: Int,
                @SerializedName("parent")
                val parent: Any?,
                @SerializedName("title")
                val title: String
            )
        }
    }

    /**
     * Groups three base/discount/grand blocks. Nothing here derives grand from base and discount,
     * or adds delivery and products into total, so every figure is kept exactly as parsed.
     */
    data class Costs(
        @SerializedName("delivery")
        val delivery: Delivery,
        @SerializedName("products")
        val products: Products,
        @SerializedName("total")
        val total: Total
    ) {
        /**
         * Delivery, Products and Origin.DeliveryCosts have identical fields but are separate
         * classes. Because the fields are Int, a JSON value with a fractional part, such as 12.5,
         * makes Gson fail the whole parse.
         */
        data class Delivery(
            @SerializedName("base")
            val base: Int,
            @SerializedName("discount")
            val discount: Int,
            @SerializedName("grand")
            val grand: Int
        )

        /**
         * Same three fields as Delivery. Data-class equality compares them by value, so two
         * Products objects with equal numbers are equal even when they come from different
         * invoices.
         */
        data class Products(
            @SerializedName("base")
            val base: Int,
            @SerializedName("discount")
            val discount: Int,
            @SerializedName("grand")
            val grand: Int
        )

        /**
         * Only this block carries credit, a fourth figure beside base, discount and grand, and no
         * relation among the four is enforced.
         */
        data class Total(
            @SerializedName("base")
            val base: Int,
            @SerializedName("credit")
            val credit: Int,
            @SerializedName("discount")
            val discount: Int,
            @SerializedName("grand")
            val grand: Int
        )
    }

    /**
     * vendorIdentifiers holds bare integers rather than Vendor objects, and
     * Vendor.originIdentifiers holds the reverse list. Linking an origin to its vendors therefore
     * takes a lookup by id, and neither list is checked against the other.
     */
    data class Origin(
        @SerializedName("city")
        val city: City,
        @SerializedName("delivery_costs")
        val deliveryCosts: DeliveryCosts,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_warehouse")
        val isWarehouse: Boolean,
        @SerializedName("parcel")
        val parcel: Parcel,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("vendor_identifiers")
        val vendorIdentifiers: List<Int>
    ) {
        /**
         * Same shape as Address.City but its own type, so changing one class leaves the other
         * untouched.
         */
        data class City(
            @SerializedName("id")
            val id: Int,
            @SerializedName("parent")
            val parent: Parent,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * As in Address.City.Parent, only two city levels are typed.
             */
            data class Parent(
                @SerializedName("id")
                val id: Int,
                @SerializedName("parent")
                val parent: Any?,
                @SerializedName("title")
                val title: String
            )
        }

        /**
         * Per-origin figures held apart from the root Costs.Delivery; the model never adds them up
         * across origins.
         */
        data class DeliveryCosts(
            @SerializedName("base")
            val base: Int,
            @SerializedName("discount")
            val discount: Int,
            @SerializedName("grand")
            val grand: Int
        )

        /**
         * Each origin has a single parcel object, not a list. preparationDays and deliveryDays are
         * stored separately, so a combined figure, for example 2 + 3 = 5, has to be added by the
         * reader.
         */
        data class Parcel(
            @SerializedName("delivery_days")
            val deliveryDays: Int,
            @SerializedName("id")
            val id: Int,
            @SerializedName("preparation_days")
            val preparationDays: Int,
            @SerializedName("shipping_method")
            val shippingMethod: ShippingMethod
        ) {
            /**
             * deliveryTime is an Int with no unit in the model. warehouse is Any? and follows the
             * same runtime-type rule as Address.tel.
             */
            data class ShippingMethod(
                @SerializedName("delivery_time")
                val deliveryTime: Int,
                @SerializedName("id")
                val id: Int,
                @SerializedName("method")
                val method: Method,
                @SerializedName("warehouse")
                val warehouse: Any?
            ) {
                /**
                 * Same id, parent and title shape as the city Parent classes, with parent left
                 * untyped.
                 */
                data class Method(
                    @SerializedName("id")
                    val id: Int,
                    @SerializedName("parent")
                    val parent: Any?,
                    @SerializedName("title")
                    val title: String
                )
            }
        }
    }

    /**
     * Used only as the nullable Vendor.Item.variation, so an item without a variant parses with it
     * null. Its price and primaryPrice sit beside Item.price and Product.price, and the model does
     * not choose among them.
     */
    data class Variation(
        @SerializedName("id")
        val id: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("primary_price")
        val primaryPrice: Int,
        @SerializedName("properties")
        val properties: List<Property>,
        @SerializedName("stock")
        val stock: Int
    ) {
        /**
         * Pairs a property definition with one chosen value. Inside this class the name Property
         * resolves to the nested Property declared below, so the field holds that leaf type and is
         * not a recursive reference to its own class.
         */
        data class Property(
            @SerializedName("property")
            val property: Property,
            @SerializedName("value")
            val value: Value
        ) {
            /**
             * type is a plain String with no enum constraining it, so any value Gson reads is
             * kept.
             */
            data class Property(
                @SerializedName("id")
                val id: Int,
                @SerializedName("title")
                val title: String,
                @SerializedName("type")
                val type: String
            )

            /**
             * Carries both a title and a value string, and the model keeps both without choosing
             * between them.
             */
            data class Value(
                @SerializedName("id")
                val id: Int,
                @SerializedName("title")
                val title: String,
                @SerializedName("value")
                val value: String
            )
        }
    }

    /**
     * items, originIdentifiers and parcelIdentifiers are non-null lists, and an empty JSON array
     * yields an empty list. totalProductAmount and freeShippingAmount are plain Ints that the
     * model never compares.
     */
    data class Vendor(
        @SerializedName("city")
        val city: City,
        @SerializedName("delivery_days")
        val deliveryDays: Int,
        @SerializedName("free_shipping_amount")
        val freeShippingAmount: Int,
        @SerializedName("free_shipping_type")
        val freeShippingType: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("items")
        val items: List<Item>,
        @SerializedName("logo")
        val logo: Logo,
        @SerializedName("origin_identifiers")
        val originIdentifiers: List<Int>,
        @SerializedName("owner")
        val owner: Owner,
        @SerializedName("parcel_identifiers")
        val parcelIdentifiers: List<Int>,
        @SerializedName("preparation_days")
        val preparationDays: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("total_product_amount")
        val totalProductAmount: Int,
        @SerializedName("url_alias")
        val urlAlias: String
    ) {
        /**
         * Third copy of the city shape; Owner.City below is a fourth.
         */
        data class City(
            @SerializedName("id")
            val id: Int,
            @SerializedName("parent")
            val parent: Parent,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * Same two-level limit as the other Parent classes.
             */
            data class Parent(
                @SerializedName("id")
                val id: Int,
                @SerializedName("parent")
                val parent: Any?,
                @SerializedName("title")
                val title: String
            )
        }

        /**
         * Holds many money fields side by side with no formula tying them. For example, the model
         * never checks that vendorProductDiscount plus brateraProductDiscount equals
         * totalDiscount. Items with isDeleted set stay in the list, so callers must filter them
         * when they should be skipped. errors is a List<Any>, whose entries arrive as Gson's
         * untyped maps, strings or Doubles.
         */
        data class Item(
            @SerializedName("bratera_delivery_discount")
            val brateraDeliveryDiscount: Int,
            @SerializedName("bratera_product_discount")
            val brateraProductDiscount: Int,
            @SerializedName("comment")
            val comment: Any?,
            @SerializedName("delivery_cost")
            val deliveryCost: Int,
            @SerializedName("errors")
            val errors: List<Any>,
            @SerializedName("id")
            val id: Int,
            @SerializedName("is_deleted")
            val isDeleted: Boolean,
            @SerializedName("parcel_id")
            val parcelId: Int,
            @SerializedName("payable_amount")
            val payableAmount: Int,
            @SerializedName("price")
            val price: Int,
            @SerializedName("primary_price")
            val primaryPrice: Int,
            @SerializedName("product")
            val product: Product,
            @SerializedName("public_delivery_discount")
            val publicDeliveryDiscount: Int,
            @SerializedName("quantity")
            val quantity: Int,
            @SerializedName("title")
            val title: String,
            @SerializedName("total_discount")
            val totalDiscount: Int,
            @SerializedName("vendor_coupon")
            val vendorCoupon: Any?,
            @SerializedName("vendor_delivery_discount")
            val vendorDeliveryDiscount: Int,
            @SerializedName("vendor_product_discount")
            val vendorProductDiscount: Int,
            @SerializedName("variation")
            val variation: Variation?
        ) {
            // Carries its own price, primaryPrice and stock, apart from the item's and the
            // variation's. photos may be an empty list, so taking the first photo needs an
            // emptiness check.
            data class Product(
                @SerializedName("category")
                val category: Category,
                @SerializedName("id")
                val id: Int,
                @SerializedName("photos")
                val photos: List<Photo>,
                @SerializedName("price")
                val price: Int,
                @SerializedName("primary_price")
                val primaryPrice: Int,
                @SerializedName("stock")
                val stock: Int,
                @SerializedName("title")
                val title: String
            ) {
                /**
                 * Only id and title are mapped; Gson ignores any other keys in the category
                 * object.
                 */
                data class Category(
                    @SerializedName("id")
                    val id: Int,
                    @SerializedName("title")
                    val title: String
                )

                /**
                 * An original string plus four Resized strings; same shape as Logo and Avatar but
                 * a distinct type.
                 */
                data class Photo(
                    @SerializedName("id")
                    val id: Int,
                    @SerializedName("original")
                    val original: String,
                    @SerializedName("resized")
                    val resized: Resized
                ) {
                    /**
                     * Same four keys as Logo.Resized and Avatar.Resized, yet each copy is a
                     * separate class.
                     */
                    data class Resized(
                        @SerializedName("lg")
                        val lg: String,
                        @SerializedName("md")
                        val md: String,
                        @SerializedName("sm")
                        val sm: String,
                        @SerializedName("xs")
                        val xs: String
                    )
                }
            }
        }

        /**
         * A single non-null object per vendor, not a list.
         */
        data class Logo(
            @SerializedName("id")
            val id: Int,
            @SerializedName("original")
            val original: String,
            @SerializedName("resized")
            val resized: Resized
        ) {
            /**
             * Identical to Photo.Resized but a separate type, so code written for one needs its
             * own overload or mapping for the other.
             */
            data class Resized(
                @SerializedName("lg")
                val lg: String,
                @SerializedName("md")
                val md: String,
                @SerializedName("sm")
                val sm: String,
                @SerializedName("xs")
                val xs: String
            )
        }

        /**
         * hashId is a String separate from the Int id. Owner has its own City type even though
         * Vendor also carries a city, and the two are never compared.
         */
        data class Owner(
            @SerializedName("avatar")
            val avatar: Avatar,
            @SerializedName("city")
            val city: City,
            @SerializedName("hash_id")
            val hashId: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        ) {
            /**
             * Third copy of the original-plus-Resized image shape.
             */
            data class Avatar(
                @SerializedName("id")
                val id: Int,
                @SerializedName("original")
                val original: String,
                @SerializedName("resized")
                val resized: Resized
            ) {
                /**
                 * Same lg, md, sm and xs keys as the other Resized classes.
                 */
                data class Resized(
                    @SerializedName("lg")
                    val lg: String,
                    @SerializedName("md")
                    val md: String,
                    @SerializedName("sm")
                    val sm: String,
                    @SerializedName("xs")
                    val xs: String
                )
            }

            /**
             * Fourth copy of the city shape. An owner's city and its vendor's city are parsed
             * independently and may differ.
             */
            data class City(
                @SerializedName("id")
                val id: Int,
                @SerializedName("parent")
                val parent: Parent,
                @SerializedName("title")
                val title: String
            ) {
                /**
                 * Last Parent copy; its parent is Any? like the others, which ends the typed
                 * chain.
                 */
                data class Parent(
                    @SerializedName("id")
                    val id: Int,
                    @SerializedName("parent")
                    val parent: Any?,
                    @SerializedName("title")
                    val title: String
                )
            }
        }
    }
}
