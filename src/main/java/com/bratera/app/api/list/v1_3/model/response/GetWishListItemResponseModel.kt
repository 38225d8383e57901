/*
 * Models the JSON body of a wish-list items response as a tree of nested Gson-mapped data classes.
 * The top-level wrapper holds Data, which carries offset and size values and a WishlistProducts
 * block; that block holds the product items and the list's own metadata. Gson fills the tree by
 * matching each @SerializedName key. Every property is nullable with a null default, so callers
 * must null-check each level before reading deeper. The classes hold no logic and share no state.
 */
package com.bratera.app.api.list.v1_3.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, and any key absent from the JSON then keeps its null default. For example, {} parses
 * to GetWishListItemResponseModel(data = null).
 */
data class GetWishListItemResponseModel(@SerializedName("data")
                                        val data: Data? = null)
{
    /**
     * offset and size are read as given and never checked against each other or against the item
     * count. For example, {"offset":0} yields Data(offset = 0, size = null, wishlistProducts =
     * null).
     */
    data class Data(
        @SerializedName("offset")
        val offset: Long? = null,
        @SerializedName("size")
        val size: Long? = null,
        @SerializedName("wishlist_products")
        val wishlistProducts: WishlistProducts? = null
    )
    {

        /**
         * totalCount is a separate server value and is not derived from items. It can differ from
         * items?.size, for example when only part of the list is returned. items is null when the
         * key is missing, and an empty list when the JSON array is empty.
         */
        data class WishlistProducts(
            @SerializedName("items")
            val items: List<Product>? = null,
            @SerializedName("listing")
            val listing: Listing? = null,
            @SerializedName("total_count")
            val totalCount: Long? = null
        ) {

            /**
             * Describes the wish list itself rather than its entries. isDefault and isPublic are
             * nullable Booleans, so a missing key reads as null, not false.
             */
            data class Listing(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("is_default")
                val isDefault: Boolean? = null,
                @SerializedName("is_public")
                val isPublic: Boolean? = null,
                @SerializedName("owner")
                val owner: Owner? = null,
                @SerializedName("title")
                val title: String? = null
            ) {
                /**
                 * Here avatar is a plain String. Vendor.Owner instead uses an Avatar object with
                 * size variants, so the two Owner types are distinct and cannot be swapped.
                 */
                data class Owner(
                    @SerializedName("avatar")
                    val avatar: String? = null,
                    @SerializedName("hash_id")
                    val hashId: String? = null,
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("name")
                    val name: String? = null,
                    @SerializedName("username")
                    val username: String? = null
                )
            }

            /**
             * One wish-list entry. The JSON keys are matched exactly, so listingIds expects the
             * camelCase key while the other fields use snake_case. price and primaryPrice are
             * whole-number Longs and stock is an Int, so fractional JSON values for these will not
             * parse into them.
             */
            data class Product(
                @SerializedName("badge")
                val badge: Badge? = null,
                @SerializedName("can_add_to_cart")
                val canAddToCart: Boolean? = null,
                @SerializedName("has_variation")
                val hasVariation: Boolean? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("is_available")
                val isAvailable: Boolean? = null,
                @SerializedName("is_free_shipping")
                val isFreeShipping: Boolean? = null,
                @SerializedName("is_saleable")
                val isSaleable: Boolean? = null,
                @SerializedName("is_showable")
                val isShowable: Boolean? = null,
                @SerializedName("listingIds")
                val listingIds: List<String>? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("photo")
                val photo: Photo? = null,
                @SerializedName("price")
                val price: Long? = null,
                @SerializedName("primary_price")
                val primaryPrice: Long? = null,
                @SerializedName("rating")
                val rating: Rating? = null,
                @SerializedName("status")
                val status: Status? = null,
                @SerializedName("stock")
                val stock: Int? = null,
                @SerializedName("vendor")
                val vendor: Vendor? = null,
                @SerializedName("video")
                val video: Video? = null
            ) {

                // assignParams stays a raw Gson JsonObject rather than a typed class. Callers must
                // read its members by name, and any JSON object shape is accepted.
                data class Badge(
                    @SerializedName("assign_description")
                    val assignDescription: String? = null,
                    @SerializedName("assign_params")
                    val assignParams: JsonObject? = null,
                    @SerializedName("icon")
                    val icon: String? = null,
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("product_id")
                    val productId: Long? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("type")
                    val type: String? = null
                )

                // Each upper-case key, such as EXTRA_SMALL or LARGE, maps to one String field. A
                // size the server omits is null.
                data class Photo(
                    @SerializedName("EXTRA_SMALL")
                    val extraSmall: String? = null,
                    @SerializedName("LARGE")
                    val large: String? = null,
                    @SerializedName("MEDIUM")
                    val medium: String? = null,
                    @SerializedName("SMALL")
                    val small: String? = null
                )

                // average is a Double and count is an Int. Both are independently nullable, so a
                // rating with a count but no average is representable.
                data class Rating(
                    @SerializedName("average")
                    val average: Double? = null,
                    @SerializedName("count")
                    val count: Int? = null
                )

                // Product-level status. It has the same shape as Vendor.Status but is a separate
                // nested type, so values of the two do not convert into each other.
                data class Status(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("title")
                    val title: String? = null
                )

                // The seller of the product. City, Owner and Status are nested here and shadow the
                // same-named types at outer levels within this scope.
                data class Vendor(
                    @SerializedName("city")
                    val city: City? = null,
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("identifier")
                    val identifier: String? = null,
                    @SerializedName("name")
                    val name: String? = null,
                    @SerializedName("owner")
                    val owner: Owner? = null,
                    @SerializedName("status")
                    val status: Status? = null
                ) {

                    // parent nests one further City-like level with only an id and a title. It
                    // does not recurse into more parents.
                    data class City(
                        @SerializedName("id")
                        val id: Long? = null,
                        @SerializedName("parent")
                        val parent: Parent? = null,
                        @SerializedName("title")
                        val title: String? = null
                    ) {
                        /**
                         * Has no parent field of its own, so the city hierarchy stops at two
                         * levels.
                         */
                        data class Parent(
                            @SerializedName("id")
                            val id: Long? = null,
                            @SerializedName("title")
                            val title: String? = null
                        )
                    }

                    // Unlike Listing.Owner, avatar is an object with size variants rather than a
                    // single string.
                    data class Owner(
                        @SerializedName("avatar")
                        val avatar: Avatar? = null,
                        @SerializedName("hash_id")
                        val hashId: String? = null,
                        @SerializedName("id")
                        val id: Long? = null,
                        @SerializedName("name")
                        val name: String? = null,
                        @SerializedName("username")
                        val username: String? = null
                    ) {
                        /**
                         * Uses the same four upper-case size keys as Photo and Video, but is a
                         * separate type.
                         */
                        data class Avatar(
                            @SerializedName("EXTRA_SMALL")
                            val extraSmall: String? = null,
                            @SerializedName("LARGE")
                            val large: String? = null,
                            @SerializedName("MEDIUM")
                            val medium: String? = null,
                            @SerializedName("SMALL")
                            val small: String? = null
                        )
                    }

                    // Vendor status, parsed independently of the product's own Status.
                    data class Status(
                        @SerializedName("id")
                        val id: Long? = null,
                        @SerializedName("title")
                        val title: String? = null
                    )
                }

                // Uses the same EXTRA_SMALL, SMALL, MEDIUM and LARGE keys as Photo. Each variant
                // is an optional String.
                data class Video(
                    @SerializedName("EXTRA_SMALL")
                    val extraSmall: String? = null,
                    @SerializedName("LARGE")
                    val large: String? = null,
                    @SerializedName("MEDIUM")
                    val medium: String? = null,
                    @SerializedName("SMALL")
                    val small: String? = null
                )
            }
        }
    }
}
