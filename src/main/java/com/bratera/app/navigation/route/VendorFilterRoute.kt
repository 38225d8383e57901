package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * The full filter page of a vendor's products. [Params.ProductFilter] is the route copy of the
 * product search filter; it comes back as the "applyFilters" result, so it and its parts are
 * java.io.Serializable.
 */
@Serializable
class VendorFilterRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val minPrice: Long = 0,
        val maxPrice: Long = 0,
        val categories: List<Category>? = null,
        val tags: List<Tag>? = null,
        val productFilter: ProductFilter? = null,
        val selectedFilters: SearchProductSelectedFilters? = null,
    ) : Route.Params() {

        data class Category(
            val id: Long = 0,
            val parentId: Long = 0,
            val title: String? = null,
            val slug: String? = null,
            val children: List<Category>? = null,
            val count: Int = 0,
            val isEnabled: Boolean = true,
            val icon: String? = null,
            val filePath: String? = null,
            val link: String? = null,
            val categoryIds: List<String>? = null,
            val metaData: MetaData? = null,
        ) : JavaSerializable {
            data class MetaData(
                val parentId: Long = 0,
                val title: String? = null,
                val image: String? = null,
                val link: String? = null,
            ) : JavaSerializable
        }

        data class Tag(
            val id: String = "",
            val title: String = "",
            val count: Int = 0,
            var isChecked: Boolean = false,
        ) : JavaSerializable

        data class SearchProductSelectedFilters(
            var priceRange: Long = 0,
            var categories: List<Category> = arrayListOf(),
            var shelves: List<Shelf> = arrayListOf(),
            var cities: List<Province> = arrayListOf(),
            var namedTags: List<Tag> = arrayListOf(),
        ) : JavaSerializable {
            data class Shelf(
                val id: Long = 0,
                val title: String = "",
                val count: Int = 0,
            ) : JavaSerializable

            data class Province(
                val id: Long? = null,
                val title: String? = null,
                val parentId: Long? = null,
                val order: String? = null,
                val description: String? = null,
                val children: List<Province> = arrayListOf(),
                val count: Int = 0,
                val isSelected: Boolean = false,
                val isOpen: Boolean = false,
                val parentTitle: String? = null,
            ) : JavaSerializable
        }

        data class ProductFilter(
            var adsImpressionDisable: Boolean = false,
            var bazarGardy: Boolean = false,
            var boosts: ProductFilterBoosts = ProductFilterBoosts(),
            var facets: List<String> = arrayListOf(),
            var filters: Filters = Filters(),
            var productAds: Boolean = true,
            var adsExperiment: Boolean? = null,
            var ads: Boolean = true,
            var query: String = "",
            var literal: Boolean = false,
            var from: Int? = null,
            var size: Int? = null,
            var tagId: Int? = null,
            var sort: Sort? = null,
            var productId: Long? = null,
            var vendors: List<Long> = arrayListOf(),
            var provinceId: Long? = null,
            var list: String? = null,
            var rank: String? = null,
            var categoryId: Long? = null,
            var operators: String? = null,
            var dynamicFacets: Boolean? = null,
        ) : JavaSerializable {

            data class ProductFilterBoosts(
                var brateraTag: List<String> = arrayListOf(),
                var city: Long? = null,
            ) : JavaSerializable

            data class Sort(
                val field: String = "",
                val dir: String = "",
                val title: String = "",
                val index: Int = 0,
            ) : JavaSerializable

            data class Filters(
                var adsImpressionDisable: Boolean = false,
                var brateraTag: ArrayList<Long> = ArrayList(),
                var categories: ArrayList<Long> = ArrayList(),
                var cities: ArrayList<Long> = ArrayList(),
                var vendorScore: Boolean? = false,
                var deployment: Int? = null,
                var deploymentLocation: Int? = null,
                var discount: Int? = null,
                var freeShipping: Boolean? = false,
                var hasDiscount: Boolean? = false,
                var isExists: Boolean? = true,
                var maxPrice: Long? = null,
                var maxRating: Int? = null,
                var maxSalesCount: Int? = null,
                var maxSalesCountWeek: Int? = null,
                var maxVendorSalesCountWeek: Int? = null,
                var minPrice: Long? = null,
                var minRating: Int? = null,
                var minSalesCount: Int? = null,
                var minSalesCountWeek: Int? = null,
                var minVendorSalesCountWeek: Int? = null,
                var namedTags: ArrayList<Int> = ArrayList(),
                var newVendor: Int? = null,
                var provinces: ArrayList<Int> = ArrayList(),
                var queryNamedTags: Int? = null,
                var queryTag: Int? = null,
                var shippableTo: Int? = null,
                var shelfID: Long? = null,
                var tagTitle: String? = null,
                var vendorIdentifier: String? = null,
                var vendorTags: ArrayList<Long> = ArrayList(),
                var vendors: ArrayList<Long> = ArrayList(),
                var vendorSalesCount: Int? = null,
                var vendorActivatedAt: Int? = null,
                var subcategory: String? = null,
                var dynamicFacets: Map<String, String>? = null,
                var dynamicFacetsForEvent: Map<String, Any>? = null,
                var sortTitle: String? = null,
            ) : JavaSerializable
        }
    }
}
