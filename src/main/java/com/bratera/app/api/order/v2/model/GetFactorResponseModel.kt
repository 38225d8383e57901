/*
 * Describes the JSON response for an order "factor" as nested immutable data classes. Gson fills
 * each field from the JSON key named in its @SerializedName, not from the Kotlin property name.
 * The top level holds ids, an item count, a status, a hint and an optional order. The order nests
 * costs, an address, a service fee and a list of vendors, and each vendor nests its items,
 * products, photos and variation properties. None of these classes holds logic, so callers read
 * values by walking the nesting and checking each nullable level.
 */
package com.bratera.app.api.order.v2.model

import com.google.gson.annotations.SerializedName

/**
 * Only id has no default; every other property defaults to null, so code that builds one by hand
 * can pass just an id. Three keys are renamed: customer_id becomes buyerUserId, creator_id becomes
 * sellerUserId and vendor_id becomes sellerVendorId.
 */
data class GetFactorResponseModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("customer_id")
    val buyerUserId: Long? = null,
    @SerializedName("creator_id")
    val sellerUserId: Long? = null,
    @SerializedName("vendor_id")
    val sellerVendorId: Long? = null,
    @SerializedName("invoice_id")
    val invoiceId: Long? = null,
    @SerializedName("item_count")
    val itemCount: Long? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("order")
    val order: Order? = null,
    @SerializedName ("hint")
    val hint:String? = null
) {
    /**
     * colorInHex is read from the "color" key, and nothing here checks that it is a valid hex
     * string.
     */
    data class Status(
        @SerializedName("text"    ) val text: String?      = null,
        @SerializedName("code"    ) val code: Int?         = null,
        @SerializedName("color"   ) val colorInHex: String? =null
    )

    /**
     * itemCount here is an Int, while the top-level itemCount is a Long, so comparing the two
     * needs a conversion.
     */
    data class Order(
        @SerializedName("id"          ) val id: Long,
        @SerializedName("item_count"  ) val itemCount: Int?         = null,
        @SerializedName("costs"       ) val costs: Cost?        = null,
        @SerializedName("address"     ) val address: Address?     = null,
        @SerializedName("vendors"     ) val vendors: List<Vendor>?   = null,
        @SerializedName("service_fee" ) val serviceFee: ServiceFee? = null
    ){
        data class ServiceFee(
            @SerializedName ("amount") val amount : Long? = null
        )
        /**
         * Two amounts are kept apart: the grand value under "total" and the grand value under
         * "products", each in its own wrapper object, so reading one in place of the other mixes
         * up the amounts.
         */
        data class Cost(
            @SerializedName("total"    ) val totalCost : TotalCost?   = null,
            @SerializedName("products" ) val products : ProductCost? = null
        ){
            data class ProductCost(
                @SerializedName("grand" ) val grand : Long? = null
            )

            data class TotalCost(
                @SerializedName("grand" ) val grand : Long? = null
            )
        }

        data class Address(
            @SerializedName ("id") val id : Long
        )

        data class Vendor(
            @SerializedName ("id"         ) val id         :Long,
            @SerializedName ("identifier" ) val identifier : String? = null,
            @SerializedName ("title"      ) val title      : String? = null,
            @SerializedName ("owner"      ) val owner      : Owner?  = null,
            @SerializedName ("items"      ) val items      : List<OrderVendorItem>?    = null
        ){
            data class Owner(
                @SerializedName ("id"      ) val id      :Long,
                @SerializedName ("hash_id" ) val hashId  : String? = null,
                @SerializedName ("name"    ) val name    : String? = null
            )

            /**
             * id and parcelId are required Longs with no default, while the title, quantity,
             * payable amount, product and variation default to null.
             */
            data class OrderVendorItem(
                @SerializedName ("id"               ) val id             : Long,
                @SerializedName ("parcel_id"        ) val parcelId       : Long,
                @SerializedName ("title"            ) val title          : String? = null,
                @SerializedName ("quantity"         ) val quantity       : Int? = null,
                @SerializedName ("payable_amount"   ) val payableAmount  : Long? = null,
                @SerializedName ("product"          ) val product        : Product? = null,
                @SerializedName ("variation"        ) val variation      : Variation? = null
            ){
                data class Product(
                    @SerializedName ("id"     ) val id                     : Long,
                    @SerializedName ("title"  ) val title                  : String? = null,
                    @SerializedName ("price"  ) val price                  : Long? = null,
                    @SerializedName ("photos" ) val photos                 : List<Photo>? = null
                ){
                    data class Photo(
                        @SerializedName ("id"      ) val id         : Long,
                        @SerializedName ("resized" ) val resized    : Resized? = null
                    ){
                        /**
                         * Holds up to four image links under the keys xs, sm, md and lg. Any of
                         * them may be null, so a caller that picks one size needs a fallback.
                         */
                        data class Resized(
                            @SerializedName ("xs") val xs : String? = null,
                            @SerializedName ("sm") val sm : String? = null,
                            @SerializedName ("md") val md : String? = null,
                            @SerializedName ("lg") val lg : String? = null
                        )
                    }
                }

                /**
                 * Unlike most classes here, every field is required with no default. Its price and
                 * primaryPrice are Int, while Product.price is a Long.
                 */
                data class Variation(
                    @SerializedName ("id"               ) val id                : Long,
                    @SerializedName ("price"            ) val price             : Int,
                    @SerializedName ("primary_price"    ) val primaryPrice      : Int,
                    @SerializedName ("properties"       ) val properties        : List<Property>
                ) {
                    /**
                     * The JSON "property" key maps to propertyProperty, which pairs each property
                     * with one Value. Both carry an Int id and a non-null title.
                     */
                    data class Property(
                        @SerializedName("property" ) val propertyProperty: PropertyProperty,
                        @SerializedName("value"    ) val value: Value
                    ){
                        data class PropertyProperty(
                            @SerializedName("id"    ) val id    : Int,
                            @SerializedName("title" ) val title : String
                        )
                        data class Value(
                            @SerializedName("id"    ) val id    : Int,
                            @SerializedName("title" ) val title : String
                        )
                    }
                }
            }
        }
    }
}
