/*
 * Describes the JSON body of a product search reply as a tree of immutable Kotlin data classes
 * that Gson fills by reflection. The root holds four branches: the product list, the facet values
 * offered for narrowing, the filters currently in force, and result metadata. Every property is
 * nullable with a null default, so a key missing from the JSON leaves null and callers must
 * null-check each level. Because every constructor parameter has a default, the JVM class also
 * gets a no-argument constructor that Gson can use. Category and Province are shared between the
 * facet and selected-filter branches, while several nested types repeat the same shape under
 * separate names.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName

data class GetSearchedProductsResponseModel(
    @SerializedName("facets")
    val facets: Facets?= null,
    @SerializedName("meta")
    val meta: Meta?= null,
    @SerializedName("products")
    val products: List<Product>?= null,
    @SerializedName("selectedFilters")
    val selectedFilters: SelectedFilters?= null
) {
    /**
     * One node of a category tree. children holds nested Category objects of the same type, so the
     * tree can be any depth, and an absent children key gives null rather than an empty list.
     * Several names differ from their keys: childes reads children, isEnable reads enabled and
     * metaData reads metadata. Facets.categories and SelectedFilters.categories both use this
     * type, so a change here affects both branches.
     */
    data class Category(
        @SerializedName("id")
        val id: Long?= null,
        @SerializedName("parent_id")
        val parentId: Long?= null,
        @SerializedName("title")
        val title: String?= null,
        @SerializedName("slug")
        val slug: String?= null,
        @SerializedName("children")
        val childes: List<Category>?= null,
        @SerializedName("count")
        val count: Int?= null,
        @SerializedName("enabled")
        val isEnable: Boolean?= null,
        @SerializedName("icon")
        val icon: String?= null,
        @SerializedName("filePath")
        val filePath: String?= null,
        @SerializedName("link")
        val link: String?= null,
        @SerializedName("categoryIds")
        val categoryIds: List<String>?= null,
        @SerializedName("metadata")
        val metaData: CategoryMetaData?= null,
    ) {
        /**
         * Read from a Category's metadata key. It has its own parentId and title, read separately
         * from the Category's parent_id and title keys, and nothing here keeps the two pairs in
         * agreement.
         */
        data class CategoryMetaData(
            @SerializedName("parent_id")
            val parentId: Long?= null,
            @SerializedName("title")
            val title: String?= null,
            @SerializedName("image")
            val image: String?= null,
            @SerializedName("link")
            val link: String?= null
        )
    }

    /**
     * Values the server offers for narrowing the search. Price bounds arrive both as minPrice and
     * maxPrice and as the prices list. All of them are Long, so a fractional price in the JSON
     * makes Gson throw and fails the whole parse. cities and provinces share the Province type, so
     * both are Province trees.
     */
    data class Facets(
        @SerializedName("minPrice")
        val minPrice: Long?= null,
        @SerializedName("maxPrice")
        val maxPrice: Long?= null,
        @SerializedName("prices")
        val prices: List<Long>?= null,
        @SerializedName("categories")
        val categories: List<Category>?= null,
        @SerializedName("shelves")
        val shelves: List<Shelf>?= null,
        @SerializedName("cities")
        val cities: List<Province>?= null,
        @SerializedName("provinces")
        val provinces: List<Province>?= null,
        @SerializedName("vendors")
        val vendors: List<Vendor>?= null,
        @SerializedName("namedTags")
        val namedTags: List<Tag>?= null,
    ) {
        /**
         * Has the same three keys as SelectedFilters.Shelf but is a distinct type, so a value of
         * one cannot be assigned to the other without copying the fields.
         */
        data class Shelf(
            @SerializedName("id")
            val id: Long?= null,
            @SerializedName("title")
            val title: String?= null,
            @SerializedName("count")
            val count: Int?= null
        )

        /**
         * id is a String here while Shelf.id is a Long, so comparing tag ids with shelf ids needs
         * a conversion.
         */
        data class Tag(
            @SerializedName("id")
            val id: String?= null,
            @SerializedName("title")
            val title: String?= null,
            @SerializedName("count")
            val count: Int?= null
        )

        /**
         * Inside Facets, the name Vendor resolves to this class, not to Product.Vendor. That class
         * has a different field set (owner, score, shipping thresholds) and no avatarUrl.
         */
        data class Vendor(
            @SerializedName("id")
            val id: Long?= null,
            @SerializedName("identifier")
            val identifier: String?= null,
            @SerializedName("name")
            val name: String?= null,
            @SerializedName("status")
            val status: VendorStatus?= null,
            @SerializedName("city")
            val city: String?= null,
            @SerializedName("avatarUrl")
            val avatarUrl: String ?= null,
        ) {
            /**
             * Has the same id and title keys as Product.Status but is a separate type.
             */
            data class VendorStatus(
                @SerializedName("id")
                val id: Long?= null,
                @SerializedName("title")
                val title: String?= null
            )
        }
    }

    /**
     * count and took are Int. Gson rejects a number outside Int range with an exception rather
     * than truncating it, which aborts the whole response parse.
     */
    data class Meta(
        @SerializedName("count")
        val count: Int?= null,
        @SerializedName("seo")
        val seo: Seo?= null,
        @SerializedName("took")
        val took: Int?= null
    ) {
        /**
         * faq is typed String, so the JSON value must be a string; an object or array under that
         * key makes Gson throw.
         */
        data class Seo(
            @SerializedName("abstract")
            val abstract: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("faq")
            val faq: String? = null,
            @SerializedName("slug")
            val slug: String? = null,
            @SerializedName("title")
            val title: String? = null
        )
    }

    /**
     * One search hit. Key spellings mix styles (has_delivery, IsAvailable, _score,
     * new_categoryId), and since Gson matches keys exactly, each annotation must keep the server's
     * spelling. Inside Product, the names Vendor and Status refer to the nested Product.Vendor and
     * Product.Status. Prices are Long and score is Double. The nested objects are null when their
     * keys are absent: rating, photo, video and vendor, among others.
     */
    data class Product(
        @SerializedName("ads")
        val ads: Ads? = null,
        @SerializedName("canAddToCart")
        val canAddToCart: Boolean? = null,
        @SerializedName("categoryId")
        val categoryId: Long? = null,
        @SerializedName("categoryTitle")
        val categoryTitle: String? = null,
        @SerializedName("clickCount")
        val clickCount: Int? = null,
        @SerializedName("currentPromotion")
        val currentPromotion: CurrentPromotion? = null,
        @SerializedName("fastBookMark")
        val fastBookMark: Boolean? = null,
        @SerializedName("freeShippingToIran")
        val freeShippingToIran: Long? = null,
        @SerializedName("has_delivery")
        val hasDelivery: Boolean? = null,
        @SerializedName("has_mlt")
        val hasMlt: Boolean? = null,
        @SerializedName("has_variation")
        val hasVariation: Boolean? = null,
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("impression")
        val impression: Int? = null,
        @SerializedName("IsAvailable")
        val isAvailable: Boolean? = null,
        @SerializedName("isFreeShipping")
        val isFreeShipping: Boolean? = null,
        @SerializedName("IsSaleable")
        val isSaleable: Boolean? = null,
        @SerializedName("isVendorOnline")
        val isVendorOnline: Boolean? = null,
        @SerializedName("listingIds")
        val listingIds: List<Long>? = null,
        @SerializedName("mainAttribute")
        val mainAttribute: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("new_categoryId")
        val newCategoryId: Long? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
        @SerializedName("preparationDays")
        val preparationDays: Int? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("primaryPrice")
        val primaryPrice: Long? = null,
        @SerializedName("published")
        val published: Boolean? = null,
        @SerializedName("rating")
        val rating: Rating? = null,
        @SerializedName("sales_count_week")
        val salesCountWeek: Int? = null,
        @SerializedName("_score")
        val score: Double? = null,
        @SerializedName("status")
        val status: Status? = null,
        @SerializedName("stock")
        val stock: Int? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
        @SerializedName("video")
        val video: Video? = null,
        @SerializedName("weight")
        val weight: Int? = null,
        @SerializedName("badge")
        val badge: BadgeModel? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("locationDeployment")
        val locationDeployment: Int? = null
    ) {
        // Holds only offerId. An absent ads key leaves Product.ads null, not an Ads whose offerId
        // is null.
        data class Ads(
            @SerializedName("offerId")
            val offerId: Int? = null
        )

        // badgeTitle is read from the cardBadgeTitle key. endTime stays a raw string, so any date
        // parsing is left to the caller.
        data class CurrentPromotion(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("cardBadgeTitle")
            val badgeTitle: String? = null,
            @SerializedName("link")
            val link: String? = null,
            @SerializedName("endTime")
            val endTime: String? = null,
            @SerializedName("type")
            val type: String? = null
        )

        // Four size variants under upper-case keys, each read on its own, so any one may be null
        // while others are set. Vendor.Avatar has the same four keys but is a separate type.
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

        // average is Double while count and signals are Int. Nothing here ties average to count,
        // so a zero count with a non-null average passes through as sent.
        data class Rating(
            @SerializedName("average")
            val average: Double? = null,
            @SerializedName("count")
            val count: Int? = null,
            @SerializedName("signals")
            val signals: Int? = null
        )

        // Product-level status. Product.Vendor.Status has the same shape but is a different class.
        data class Status(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("title")
            val title: String? = null
        )

        // statusId is read from its own key alongside the status object, and nothing here checks
        // that the two agree. freeShippingToIran here and the one on Product are separate keys,
        // read independently.
        data class Vendor(
            @SerializedName("cityId")
            val cityId: Long? = null,
            @SerializedName("freeShippingToIran")
            val freeShippingToIran: Long? = null,
            @SerializedName("freeShippingToSameCity")
            val freeShippingToSameCity: Long? = null,
            @SerializedName("has_delivery")
            val hasDelivery: Boolean? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("identifier")
            val identifier: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("owner")
            val owner: Owner? = null,
            @SerializedName("provinceId")
            val provinceId: Long? = null,
            @SerializedName("score")
            val score: Int? = null,
            @SerializedName("status")
            val status: Status? = null,
            @SerializedName("statusId")
            val statusId: Long? = null
        ) {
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

            // lastActivity is kept as the raw string sent by the server.
            data class Owner(
                @SerializedName("city")
                val city: String? = null,
                @SerializedName("hashId")
                val hashId: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("avatar")
                val avatar: Avatar? = null,
                @SerializedName("lastActivity")
                val lastActivity: String? = null
            )

            // Inside Vendor, the unqualified name Status resolves to this class, so Vendor.status
            // is typed with it rather than Product.Status.
            data class Status(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("title")
                val title: String? = null
            )
        }

        // dASH and hLS read the DASH and HLS keys. Renaming these properties is harmless as long
        // as the annotation strings stay the same.
        data class Video(
            @SerializedName("DASH")
            val dASH: String? = null,
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String? = null,
            @SerializedName("HLS")
            val hLS: String? = null,
            @SerializedName("LARGE")
            val large: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("ORIGINAL")
            val original: String? = null,
            @SerializedName("SMALL")
            val small: String? = null,
            @SerializedName("THUMBNAIL")
            val thumbnail: String? = null
        )
    }

    /**
     * Recursive like Category through children. order is typed String, so a numeric order is read
     * as text, and comparing two orders as strings puts "10" before "9".
     */
    data class Province(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("order")
        val order: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("children")
        val children: List<Province>? = null,
        @SerializedName("count")
        val count: Int? = null
    )

    /**
     * Filters the server reports as active. priceRange is a single Long rather than a min/max pair
     * as in Facets. Shelf and Tag here resolve to the nested SelectedFilters types, while
     * categories and cities reuse the top-level Category and Province.
     */
    data class SelectedFilters(
        @SerializedName("priceRange")
        val priceRange: Long? = null,
        @SerializedName("categories")
        val categories: List<Category>?= null,
        @SerializedName("shelves")
        val shelves: List<Shelf>? = null,
        @SerializedName("cities")
        val cities: List<Province>? = null,
        @SerializedName("namedTags")
        val namedTags: List<Tag>? = null
    ) {
        /**
         * Has the same keys as Facets.Shelf but is a separate type; values must be copied field by
         * field to move between them.
         */
        data class Shelf(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("count")
            val count: Int? = null
        )

        /**
         * id is a String, as in Facets.Tag; this class is still a distinct type from that one.
         */
        data class Tag(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("count")
            val count: Int? = null
        )
    }
}
