package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a product search with its facets, dynamic facets, the user's selected facets and
 * the sort options. Keys follow the same search response as GetSearchedProductsResponseModel.
 * Every field is nullable with a default, so a key missing from the JSON stays null.
 */
data class GetProductSearchesResponseModel(
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("products")
    val products: List<Product>? = null,
    @SerializedName("facets")
    val facets: Facets? = null,
    @SerializedName("selectedFilters")
    val selectedFilters: SelectedFilters? = null,
    @SerializedName("dynamic_facets")
    val dynamicFacets: List<DynamicFacetItem>? = null,
    @SerializedName("selected_facets")
    val selectedFacets: ArrayList<SelectedFacetItem>? = null,
    @SerializedName("sorts")
    val sorts: ArrayList<Sort>? = null,
) {
    data class Meta(
        @SerializedName("took")
        val took: Long? = null,
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("seo")
        val seo: Seo? = null,
    ) {
        data class Seo(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("abstract")
            val abstract: String? = null,
        )
    }

    data class Facets(
        @SerializedName("minPrice")
        val minPrice: Int? = null,
        @SerializedName("maxPrice")
        val maxPrice: Int? = null,
        @SerializedName("prices")
        val prices: ArrayList<Int>? = null,
        @SerializedName("categories")
        val categories: List<Category>? = null,
        @SerializedName("shelves")
        val shelves: List<Shelf>? = null,
        @SerializedName("cities")
        val cities: List<Province>? = null,
        @SerializedName("provinces")
        val provinces: List<Province>? = null,
        @SerializedName("vendors")
        val vendors: List<Vendor>? = null,
        @SerializedName("namedTags")
        val namedTags: List<Tag>? = null,
    )

    data class SelectedFilters(
        @SerializedName("priceRange")
        val priceRange: Int? = null,
        @SerializedName("categories")
        val categories: List<Category>? = null,
        @SerializedName("shelves")
        val shelves: List<Shelf>? = null,
        @SerializedName("cities")
        val cities: List<Province>? = null,
        @SerializedName("namedTags")
        val namedTags: List<Tag>? = null,
    )

    data class Category(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("parent_id")
        val parentId: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("children")
        val childes: List<Category>? = null,
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("enabled")
        val isEnable: Boolean? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("filePath")
        val filePath: String? = null,
        @SerializedName("categoryIds")
        val categoryIds: List<String>? = null,
        @SerializedName("metadata")
        val metaData: CategoryMetaData? = null,
    ) {
        data class CategoryMetaData(
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("image")
            val image: String? = null,
            @SerializedName("link")
            val link: String? = null,
        )
    }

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
        val count: Int? = null,
    )

    data class Shelf(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("count")
        val count: Int? = null,
    )

    data class Tag(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("count")
        val count: Int? = null,
    )

    data class Vendor(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("identifier")
        val identifier: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("status")
        val status: Status? = null,
    )

    data class Status(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("title")
        val title: String? = null,
    )

    data class Product(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("categoryId")
        val categoryId: Long? = null,
        @SerializedName("new_categoryId")
        val newCategoryId: Long? = null,
        @SerializedName("categoryTitle")
        val categoryTitle: String? = null,
        @SerializedName("has_variation")
        val hasVariation: Boolean? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
        @SerializedName("video")
        val video: Photo? = null,
        @SerializedName("preparationDays")
        val preparationDays: Int? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("primaryPrice")
        val primaryPrice: Long? = null,
        @SerializedName("rating")
        val rating: Rating? = null,
        @SerializedName("status")
        val status: Status? = null,
        @SerializedName("stock")
        val stock: Int? = null,
        @SerializedName("weight")
        val weight: Int? = null,
        @SerializedName("freeShippingToIran")
        val freeShippingToIran: Long? = null,
        @SerializedName("freeShippingToSameCity")
        val freeShippingToSameCity: Long? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
        @SerializedName("ads")
        val ads: Ads? = null,
        @SerializedName("isFreeShipping")
        val isFreeShipping: Boolean? = null,
        @SerializedName("canAddToCart")
        val canAddToCart: Boolean? = null,
        @SerializedName("IsSaleable")
        val isSaleable: Boolean? = null,
        @SerializedName("mainAttribute")
        val mainAttribute: String? = null,
        @SerializedName("has_mlt")
        val hasMlt: Boolean? = null,
        @SerializedName("currentPromotion")
        val currentPromotion: CurrentPromotion? = null,
        @SerializedName("isVendorOnline")
        val isVendorOnline: Boolean? = null,
        @SerializedName("listingIds")
        val listingIds: ArrayList<String>? = null,
        @SerializedName("matchType")
        val matchType: String? = null,
        @SerializedName("group")
        val group: Group? = null,
        @SerializedName("salamPayTag")
        val salamPayTag: Boolean? = null,
        @SerializedName("badge")
        val badgeModel: BadgeModel? = null,
    ) {
        /**
         * The keys are the upper-case size names sent by the server; a video uses the same ones.
         */
        data class Photo(
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String? = null,
            @SerializedName("SMALL")
            val small: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("LARGE")
            val large: String? = null,
        )

        data class Rating(
            @SerializedName("average")
            val average: Double? = null,
            @SerializedName("count")
            val count: Int? = null,
        )

        data class Vendor(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("identifier")
            val identifier: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("statusId")
            val statusId: Long? = null,
            @SerializedName("cityId")
            val cityId: Long? = null,
            @SerializedName("provinceId")
            val provinceId: Long? = null,
            @SerializedName("score")
            val score: Int? = null,
            @SerializedName("status")
            val status: Status? = null,
            @SerializedName("owner")
            val owner: Owner? = null,
        ) {
            data class Owner(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("hashId")
                val hashId: String? = null,
                @SerializedName("city")
                val city: String? = null,
            )
        }

        data class Ads(
            @SerializedName("offerId")
            val offerId: String? = null,
        )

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
            val type: String? = null,
        )

        /**
         * The product group (same product from several vendors) this result stands for.
         */
        data class Group(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("uuid")
            val uuid: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("minPrice")
            val minPrice: Long? = null,
            @SerializedName("vendorsCount")
            val vendorsCount: Int? = null,
            @SerializedName("images")
            val images: List<Image>? = null,
        ) {
            data class Image(
                @SerializedName("url")
                val url: Url? = null,
            ) {
                data class Url(
                    @SerializedName("MEDIUM")
                    val medium: String? = null,
                )
            }
        }
    }

    data class Sort(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("selected")
        val selected: Boolean? = null,
    )

    data class DynamicFacetItem(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("type")
        val type: Type? = null,
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("steps")
        val steps: ArrayList<Double>? = null,
        @SerializedName("min")
        val min: Long? = null,
        @SerializedName("max")
        val max: Long? = null,
        @SerializedName("items")
        val items: List<Item>? = null,
    ) {
        /**
         * Items nest through children to any depth.
         */
        data class Item(
            @SerializedName("key")
            val key: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("count")
            val count: Int? = null,
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("parent_id")
            val parentId: Int? = null,
            @SerializedName("slug")
            val slug: String? = null,
            @SerializedName("children")
            val children: List<Item>? = null,
        )

        /**
         * A type string not listed here reads as null.
         */
        enum class Type {
            @SerializedName("switch")
            SWITCH,
            @SerializedName("sameCity")
            SAME_CITY,
            @SerializedName("city")
            CITY,
            @SerializedName("singleSelect")
            SINGLE_SELECT,
            @SerializedName("multiSelect")
            MULTI_SELECT,
            @SerializedName("rate")
            RATE,
            @SerializedName("intRange")
            RANGE,
            @SerializedName("category")
            CATEGORY,
        }
    }

    /**
     * What the user has chosen in one dynamic facet: a value for a rate, a range for a price, the
     * items of a multi-select, category or city facet, or the item of a single-select one.
     */
    data class SelectedFacetItem(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("value")
        val value: Int? = null,
        @SerializedName("min")
        val min: Long? = null,
        @SerializedName("max")
        val max: Long? = null,
        @SerializedName("items")
        val items: List<DynamicFacetItem.Item>? = null,
        @SerializedName("item")
        val item: DynamicFacetItem.Item? = null,
    )
}
