/*
 * Describes the JSON body of a leaderboard response as nested Gson-mapped data classes. Each
 * property is bound to its JSON key by @SerializedName. Every property is nullable with a null
 * default, so an absent key leaves null instead of failing the parse, and callers must null-check
 * everything. The top level holds the leaderboard's metadata and its ranked items. Each Item keeps
 * its entity as a raw JsonObject, and VendorEntity and ProductEntity describe two shapes that
 * object can be converted into in a separate step.
 */
package com.bratera.app.api.badge.v1.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * Gson to use. For example, {"title":"Top","result_count":10} yields title "Top", resultCount 10
 * and null for everything else, including items.
 */
data class GetLeaderBoardResponseModel(

    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("result_count")
    val resultCount: Long? = null,

    @SerializedName("total_count")
    val totalCount: Long? = null,

    @SerializedName("badge")
    val badge: Badge? = null,

    @SerializedName("banners")
    val banners: Banners? = null,

    @SerializedName("category")
    val category: Category? = null,

    @SerializedName("entity_type_id")
    val entityTypeId: Long? = null,

    @SerializedName("items")
    val items: List<Item>? = null
) {

    /**
     * One ranked row. A rank of 1 maps to 1L, while a fractional or out-of-range rank makes Gson
     * throw instead of truncating. Because value is a String, a JSON number sent there is read as
     * its text, so 250 becomes "250". Gson does not check the shape of entity while parsing.
     * Turning it into VendorEntity or ProductEntity needs a further Gson.fromJson call, which
     * fills only the keys that match.
     */
    data class Item(
        @SerializedName("entity")
        val entity: JsonObject? = null,

        @SerializedName("icon")
        val icon: String? = null,

        @SerializedName("key")
        val key: String? = null,

        @SerializedName("rank")
        val rank: Long? = null,

        @SerializedName("value")
        val value: String? = null
    ) {
        /**
         * One shape an Item entity can take, with the vendor's city, owner and products. Its
         * nested City, Owner and Product types are separate from the same-named types under
         * ProductEntity, so values cannot be passed between the two trees without copying.
         */
        data class VendorEntity(
            @SerializedName("city")
            val city: City? = null,

            @SerializedName("id")
            val id: Long? = null,

            @SerializedName("identifier")
            val identifier: String? = null,

            @SerializedName("owner")
            val owner: Owner? = null,

            @SerializedName("products")
            val products: List<Product>? = null,

            @SerializedName("title")
            val title: String? = null
        ) {
            /**
             * Holds a single parent level. Parent gives its own parentId only as a number, so
             * ancestors above it are not represented.
             */
            data class City(
                @SerializedName("id")
                val id: Long? = null,

                @SerializedName("parent")
                val parent: Parent? = null,

                @SerializedName("title")
                val title: String? = null
            ) {
                /**
                 * description is typed String, so a JSON number or boolean is read as its text. An
                 * object or array there makes Gson fail the whole parse.
                 */
                data class Parent(
                    @SerializedName("description")
                    val description: String? = null,

                    @SerializedName("id")
                    val id: Long? = null,

                    @SerializedName("parent_id")
                    val parentId: Long? = null,

                    @SerializedName("title")
                    val title: String? = null
                )
            }

            /**
             * The owner has its own City, separate from the vendor's City, so each must be read
             * from its own path.
             */
            data class Owner(
                @SerializedName("avatar")
                val avatar: Avatar? = null,

                @SerializedName("city")
                val city: City? = null,

                @SerializedName("hash_id")
                val hashId: String? = null,

                @SerializedName("id")
                val id: Long? = null,

                @SerializedName("name")
                val name: String? = null
            ) {
                /**
                 * Image references in several sizes plus an id. Any size can be null on its own,
                 * so code that picks a size needs its own fallback.
                 */
                data class Avatar(
                    @SerializedName("extra_small")
                    val extraSmall: String? = null,

                    @SerializedName("id")
                    val id: Long? = null,

                    @SerializedName("large")
                    val large: String? = null,

                    @SerializedName("medium")
                    val medium: String? = null,

                    @SerializedName("small")
                    val small: String? = null
                )

                /**
                 * Has the same fields as VendorEntity.City but is a distinct type, so code written
                 * for one does not accept the other.
                 */
                data class City(
                    @SerializedName("id")
                    val id: Long? = null,

                    @SerializedName("parent")
                    val parent: Parent? = null,

                    @SerializedName("title")
                    val title: String? = null
                ) {
                    /**
                     * Follows the same String rule for description as the vendor city's Parent.
                     */
                    data class Parent(
                        @SerializedName("description")
                        val description: String? = null,

                        @SerializedName("id")
                        val id: Long? = null,

                        @SerializedName("parent_id")
                        val parentId: Long? = null,

                        @SerializedName("title")
                        val title: String? = null
                    )
                }
            }

            /**
             * A product as listed under a vendor entity. It carries only an id, a photo and a
             * title, so prices and stock are not available from this path.
             */
            data class Product(
                @SerializedName("id")
                val id: Long? = null,

                @SerializedName("photo")
                val photo: Photo? = null,

                @SerializedName("title")
                val title: String? = null
            ) {
                /**
                 * Like Avatar, each size is independently nullable.
                 */
                data class Photo(
                    @SerializedName("extra_small")
                    val extraSmall: String? = null,

                    @SerializedName("id")
                    val id: Long? = null,

                    @SerializedName("large")
                    val large: String? = null,

                    @SerializedName("medium")
                    val medium: String? = null,

                    @SerializedName("small")
                    val small: String? = null
                )
            }
        }

        /**
         * The other shape an Item entity can take. price and primaryPrice are Long, while
         * inventory, preparationDay and netWeight are Int. A value outside the Int range, or one
         * with a fraction such as 2.5, makes Gson throw instead of rounding. The flags are
         * Boolean?, so null means the key was absent or null, not false.
         */
        data class ProductEntity(
            @SerializedName("can_add_to_cart")
            val canAddToCart: Boolean? = null,

            @SerializedName("has_variation")
            val hasVariation: Boolean? = null,

            @SerializedName("id")
            val id: Long? = null,

            @SerializedName("inventory")
            val inventory: Int? = null,

            @SerializedName("is_free_shipping")
            val isFreeShipping: Boolean? = null,

            @SerializedName("photo")
            val photo: Photo? = null,

            @SerializedName("preparation_day")
            val preparationDay: Int? = null,

            @SerializedName("price")
            val price: Long? = null,

            @SerializedName("primary_price")
            val primaryPrice: Long? = null,

            @SerializedName("rating")
            val rating: Rating? = null,

            @SerializedName("status")
            val status: Status? = null,

            @SerializedName("title")
            val title: String? = null,

            @SerializedName("vendor")
            val vendor: Vendor? = null,

            @SerializedName("net_weight")
            val netWeight: Int? = null
        ) {
            /**
             * Repeats the vendor product Photo fields as a separate type under ProductEntity.
             */
            data class Photo(
                @SerializedName("extra_small")
                val extraSmall: String? = null,

                @SerializedName("id")
                val id: Long? = null,

                @SerializedName("large")
                val large: String? = null,

                @SerializedName("medium")
                val medium: String? = null,

                @SerializedName("small")
                val small: String? = null
            )

            /**
             * An absent average or count stays null rather than 0, so display code must choose its
             * own fallback.
             */
            data class Rating(
                @SerializedName("average")
                val average: Double? = null,

                @SerializedName("count")
                val count: Int? = null
            )

            /**
             * An id and title pair, with no mapping to fixed status values here.
             */
            data class Status(
                @SerializedName("id")
                val id: Long? = null,

                @SerializedName("title")
                val title: String? = null
            )

            /**
             * A vendor summary embedded in a product. It is like VendorEntity but has no products
             * and is built from its own nested types.
             */
            data class Vendor(
                @SerializedName("city")
                val city: City? = null,

                @SerializedName("id")
                val id: Long? = null,

                @SerializedName("identifier")
                val identifier: String? = null,

                @SerializedName("owner")
                val owner: Owner? = null,

                @SerializedName("title")
                val title: String? = null
            ) {
                /**
                 * Distinct from the other City types, even though the fields match.
                 */
                data class City(
                    @SerializedName("id")
                    val id: Long? = null,

                    @SerializedName("parent")
                    val parent: Parent? = null,

                    @SerializedName("title")
                    val title: String? = null
                ) {
                    /**
                     * description is Any, so Gson chooses the runtime type from the JSON. A string
                     * becomes String, a number becomes Double, an object becomes a map and null
                     * stays null. Callers must check the type before using it.
                     */
                    data class Parent(
                        @SerializedName("description")
                        val description: Any? = null,

                        @SerializedName("id")
                        val id: Long? = null,

                        @SerializedName("parent_id")
                        val parentId: Long? = null,

                        @SerializedName("title")
                        val title: String? = null
                    )
                }

                /**
                 * Carries its own City, separate from the vendor's City.
                 */
                data class Owner(
                    @SerializedName("avatar")
                    val avatar: Avatar? = null,

                    @SerializedName("city")
                    val city: City? = null,

                    @SerializedName("hash_id")
                    val hashId: String? = null,

                    @SerializedName("id")
                    val id: Long? = null,

                    @SerializedName("name")
                    val name: String? = null
                ) {
                    /**
                     * Sizes are independently nullable, as in the other avatar types.
                     */
                    data class Avatar(
                        @SerializedName("extra_small")
                        val extraSmall: String? = null,

                        @SerializedName("id")
                        val id: Long? = null,

                        @SerializedName("large")
                        val large: String? = null,

                        @SerializedName("medium")
                        val medium: String? = null,

                        @SerializedName("small")
                        val small: String? = null
                    )

                    /**
                     * Repeats the City fields at the owner level as a separate type.
                     */
                    data class City(
                        @SerializedName("id")
                        val id: Long? = null,

                        @SerializedName("parent")
                        val parent: Parent? = null,

                        @SerializedName("title")
                        val title: String? = null
                    ) {
                        /**
                         * Follows the same Any rule for description as the vendor city's Parent,
                         * so its runtime type depends on the JSON value.
                         */
                        data class Parent(
                            @SerializedName("description")
                            val description: Any? = null,

                            @SerializedName("id")
                            val id: Long? = null,

                            @SerializedName("parent_id")
                            val parentId: Long? = null,

                            @SerializedName("title")
                            val title: String? = null
                        )
                    }
                }
            }
        }

    }

    /**
     * Holds the leaderboard's badge icon string and id. Either can be null.
     */
    data class Badge(
        @SerializedName("icon")
        val icon: String? = null,

        @SerializedName("id")
        val id: Long? = null
    )

    /**
     * Holds separate banner strings for desktop and mobile layouts. Either can be null without the
     * other.
     */
    data class Banners(
        @SerializedName("desktop")
        val desktop: String? = null,

        @SerializedName("mobile")
        val mobile: String? = null
    )

    /**
     * Holds the category id and title, which are nullable like every other field.
     */
    data class Category(
        @SerializedName("id")
        val id: Long? = null,

        @SerializedName("title")
        val title: String? = null
    )
}
