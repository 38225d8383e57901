/*
 * Holds the state of one product search and turns it into the flat string map sent as request
 * parameters. Callers set the mutable fields, including the nested Filters and ProductFilterBoosts
 * objects, and then call toMap. toMap copies a subset of those fields under their wire names and
 * drops any entry whose value ended up empty or "null". hasFilter reports whether any refinement
 * inside filters is set. deepCopy makes an independent copy through a Gson round trip, so changing
 * the copy leaves the source filter as it was.
 */
package com.bratera.app.feature.search.products.domain.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProductFilter : Serializable {
    @SerializedName("q")
    var query: String = ""

    @SerializedName("category_id")
    var categoryId: Int? = null

    @SerializedName("dynamicFacets")
    var dynamicFacets: Boolean? = null

    @SerializedName("facets")
    var facets = mutableListOf<String>()

    @SerializedName("filters")
    var filters = Filters()

    @SerializedName("adsImpressionDisable")
    var adsImpressionDisable: Boolean = false

    @SerializedName("productAds")
    var productAds: Boolean = true

    @SerializedName("ads")
    var ads: Boolean = true

    @SerializedName("ads_experiment")
    var adsExperiment: Boolean? = null

    @SerializedName("provinceId")
    var provinceId: Int? = null

    @SerializedName("boosts")
    var boosts: ProductFilterBoosts = ProductFilterBoosts()

    @SerializedName("bazarGardy")
    var bazarGardy: Boolean = false


    @SerializedName("size")
    var size: Int? = null

    @SerializedName("from")
    var from: Int? = null

    @SerializedName("listSlug")
    var list: String? = null

    @SerializedName("productId")
    var productId: Int? = null

    @SerializedName("literal")
    var literal: Boolean = false

    @SerializedName("operators")
    var operators: String? = null

    @SerializedName("vendors")
    var vendors: MutableList<Int> = mutableListOf()

    @SerializedName("grouped")
    var grouped: Boolean = false

    @SerializedName("tagId")
    var tagId: Int? = null

    @SerializedName("rank")
    var rank: String? = null

    companion object {
        /**
         * Keys are written in a fixed order, and the putAll of filters.dynamicFacets comes after
         * most of the fixed keys, so a facet entry with the same name replaces the earlier value.
         * Only the keys written here reach the map. For example, from = 20 becomes "from" to "20",
         * while query = "" is written as "q" and then removed by the sweep below.
         */
        fun toMap(filter: ProductFilter): Map<String, String> {
            val param = mutableMapOf<String, String>()

            if (filter.filters.userCityId != null) {
                param["userCityId"] = filter.filters.userCityId.toString()
            }
            if (filter.dynamicFacets != null) {
                param["dynamicFacets"] = filter.dynamicFacets.toString()
            }
            if (filter.adsExperiment != null) {
                param["ads_experiment"] = filter.adsExperiment.toString()
            }

            param["productAds"] = filter.productAds.toString()
            param["adsImpressionDisable"] = filter.adsImpressionDisable.toString()
            param["q"] = filter.query
            param["bazarGardy"] = filter.bazarGardy.toString()

            if (filter.from != null) {
                param["from"] = filter.from.toString()
            }
            if (filter.size != null) {
                param["size"] = filter.size.toString()
            }
            if (filter.list != null) {
                param["listSlug"] = filter.list!!
            }

            if (filter.boosts != null) {
                // Tags are joined with commas, so ["x", "y"] gives "x,y". An empty tag list gives
                // an empty string, which the sweep removes.
                param["boosts.brateraTag"] = filter.boosts.brateraTag.joinToString(",")
                param["boosts.city"] = filter.boosts.city.toString()
            }
            if (filter.filters.dynamicFacets != null) {
                param.putAll(filter.filters.dynamicFacets!!)
            }
            if (filter.filters.subcategory != null) {
                param["filters.slug"] = filter.filters.subcategory!!
            }
            if (filter.operators != null) {
                param["operators"] = filter.operators.toString()
            }
            param["grouped"] = filter.grouped.toString()

            // Drop entries whose value is empty or the literal "null"
            val iterator = param.iterator()
            while (iterator.hasNext()) {
                val row = iterator.next()
                if (row.value.isEmpty() || row.value == "null") {
                    iterator.remove()
                }
            }

            return param
        }
    }

    /**
     * A false freeShipping or vendorScore counts as unset, and only true makes either one a
     * filter. The query, subcategory and categoryId play no part in this check.
     */
    fun hasFilter(): Boolean =
        !(this.filters.dynamicFacets.isNullOrEmpty()
                && this.filters.categories.isNullOrEmpty()
                && this.filters.minRating == null
                && this.filters.minPrice == null
                && this.filters.maxPrice == null
                && this.filters.cities.isNullOrEmpty()
                && this.filters.namedTags.isNullOrEmpty()
                && this.filters.freeShipping != true
                && this.filters.vendorScore != true)


    fun deepCopy(): ProductFilter {
        // Deserializing builds new objects, so the copy gets its own Filters, boosts and lists
        // instead of sharing them with this instance.
        val json = Gson().toJson(this)
        return Gson().fromJson(json, ProductFilter::class.java)
    }
}
