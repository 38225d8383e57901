/*
 * Holds a product search request and turns it into a flat string map of query parameters. The Gson
 * names on the fields fix the JSON form that deepCopy relies on. toMap builds dotted keys from
 * this object, its nested filters and its boosts. When dynamicFacets is true, toMap skips most
 * fixed filters.* keys and sends the dynamic facet entries instead. A final pass drops every empty
 * or "null" value, so unset optional fields never reach the request.
 */
package ir.bratera.app.vendordetails.ui.products.filter

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.baseold.model.other.Sort
import java.io.Serializable

class ProductFilter : Serializable {

    @SerializedName("literal")
    var literal: Boolean = false

    @SerializedName("filters")
    var filters = Filters()

    @SerializedName("sort")
    var sort: Sort? = null

    @SerializedName("boosts")
    var boosts = ProductFilterBoosts()

    @SerializedName("size")
    var size: Int? = null

    @SerializedName("from")
    var from: Int? = null

    @SerializedName("rank")
    var rank: String? = null

    @SerializedName("operators")
    var operators: String? = null

    @SerializedName("productId")
    var productId: Long? = null

    @SerializedName("facets")
    var facets: List<String> = ArrayList()

    @SerializedName("adsImpressionDisable")
    var adsImpressionDisable: Boolean = false

    @SerializedName("productAds")
    var productAds: Boolean = true

    @SerializedName("ads_experiment")
    var adsExperiment: Boolean? = null

    @SerializedName("tagId")
    var tagId: Int? = null

    @SerializedName("ads")
    var ads: Boolean = true

    @SerializedName("q")
    var query: String = ""

    @SerializedName("bazarGardy")
    var bazarGardy: Boolean = false

    @SerializedName("dynamicFacets")
    var dynamicFacets: Boolean? = null

    @SerializedName("vendors")
    var vendors: List<Long> = ArrayList()

    @SerializedName("category_id")
    var categoryId: Long? = null

    @SerializedName("provinceId")
    var provinceId: Long? = null

    @SerializedName("listSlug")
    var list: String? = null

    /**
     * Copies by writing this object to JSON and parsing it back with Gson, so the result shares no
     * nested filters, boosts or lists with the original; only what Gson serializes survives the
     * round trip.
     */
    fun deepCopy(): ProductFilter {
        val jsonObjectFromThis = Gson().toJson(this)
        return Gson().fromJson(jsonObjectFromThis, ProductFilter::class.java)
    }

    companion object {
        @JvmStatic
        fun toMap(filter: ProductFilter, currentUserID: String, userCityId: String, orderCount: String): Map<String, String> {
            val paramMap = mutableMapOf<String, String>()
            // Only an explicit true counts as dynamic, so null and false both let the fixed
            // filters below be written; dynamicFacets itself is sent only when it is non-null.
            val isDynamic = filter.dynamicFacets == true
            if (filter.dynamicFacets != null) {
                paramMap["dynamicFacets"] = "${filter.dynamicFacets}"
            }

            if (filter.adsExperiment != null) {
                paramMap["ads_experiment"] = "${filter.adsExperiment}"
            }

            paramMap["productAds"] = "${filter.productAds}"
            paramMap["adsImpressionDisable"] = "${filter.adsImpressionDisable}"
            // An empty query becomes "" here and is removed by the final cleanup, so no q
            // parameter is sent in that case.
            paramMap["q"] = filter.query
            // The sort.field and sort.dir keys are checked separately, so a Sort with only a field
            // set sends sort.field alone.
            if (!filter.sort?.field.isNullOrEmpty()) {
                paramMap["sort.field"] = "${filter.sort?.field}"
            }
            if (!filter.sort?.dir.isNullOrEmpty()) {
                paramMap["sort.dir"] = "${filter.sort?.dir}"
            }
            paramMap["bazarGardy"] = "${filter.bazarGardy}"
            if (filter.from != null) paramMap["from"] = "${filter.from}"
            if (filter.size != null) paramMap["size"] = "${filter.size}"
            filter.list?.let { paramMap["listSlug"] = it }
            if (filter.boosts != null) {
                paramMap["boosts.brateraTag"] = filter.boosts.brateraTag.joinToString(",")
                paramMap["boosts.city"] = "${filter.boosts.city}"
            }

            // Add dynamic filters
            filter.filters.dynamicFacets?.let { paramMap.putAll(it) }
            // Add the "filters.slug"
            filter.filters.subcategory?.let { paramMap["filters.slug"] = it }

            // The map keeps the order in which keys are added, and a later write to the same key
            // replaces the earlier value. Because the dynamic facet entries were added before this
            // point, a dynamic entry named userCityId, or one matching a filters.* key below, is
            // overwritten.
            paramMap["userCityId"] = userCityId
            // When isDynamic is true this block is skipped. For example, dynamicFacets = true with
            // categories [3, 7] sends no filters.categories and no facets.
            if (!isDynamic) {
                if (filter.filters.categories.isNotEmpty()) {
                    paramMap["filters.categories"] =
                        filter.filters.categories.joinToString(",") { "$it" }
                }
                // vendorIdentifier is sent only when the vendors list is present but empty; once
                // vendors holds ids, filters.vendors carries them instead.
                if (filter.filters.vendors != null && (filter.filters.vendors as MutableList<*>).size == 0) {
                    paramMap["filters.vendorIdentifier"] =
                        "${filter.filters.vendorIdentifier}"
                }

                paramMap["filters.vendors"] =
                    filter.filters.vendors.joinToString(",")
                paramMap["filters.provinces"] =
                    filter.filters.provinces.joinToString(",")
                paramMap["filters.namedTags"] =
                    filter.filters.namedTags.joinToString(",")
                paramMap["filters.cities"] =
                    filter.filters.cities.joinToString(",")
                // A null value interpolates to the text "null" and is removed at the end. For
                // example, minRating = null drops out, while minRating = 4 is sent as "4".
                paramMap["filters.minRating"] = "${filter.filters.minRating}"
                paramMap["filters.maxPrice"] = "${filter.filters.maxPrice}"
                paramMap["filters.minPrice"] = "${filter.filters.minPrice}"
                paramMap["filters.hasDeliverydeploymentLocation"] =
                    "${filter.filters.deploymentLocation}"
                paramMap["filters.shippableTo"] =
                    "${filter.filters.shippableTo}"
                paramMap["filters.minVendorSalesCountWeek"] =
                    "${filter.filters.minVendorSalesCountWeek}"
                paramMap["filters.maxVendorSalesCountWeek"] =
                    "${filter.filters.maxVendorSalesCountWeek}"
                if (filter.filters.minSalesCountWeek != null) {
                    paramMap["filters.minSalesCountWeek"] =
                        "${filter.filters.minSalesCountWeek}"
                }
                if (filter.filters.maxSalesCountWeek != null) {
                    paramMap["filters.maxSalesCountWeek"] =
                        "${filter.filters.maxSalesCountWeek}"
                }
                paramMap["filters.vendorScore"] =
                    "${filter.filters.vendorScore}"
                paramMap["filters.freeShipping"] =
                    "${filter.filters.freeShipping}"
                paramMap["filters.brateraTag"] =
                    filter.filters.brateraTag.joinToString(",")
                if (filter.filters.queryNamedTags != null) {
                    paramMap["filters.queryNamedTags"] =
                        "${filter.filters.queryNamedTags}"
                }
                paramMap["filters.shelves"] =
                    "${filter.filters.shelfID}"
                paramMap["filters.vendorSalesCount"] =
                    "${filter.filters.vendorSalesCount}"
                paramMap["filters.vendorActivatedAt"] =
                    "${filter.filters.vendorActivatedAt}"
                paramMap["filters.minVendorSalesCount"] =
                    "${filter.filters.minVendorSalesCountWeek}"
                paramMap["filters.maxVendorSalesCountWeek"] =
                    "${filter.filters.maxVendorSalesCountWeek}"
                // facets is a top-level field, yet it is only sent in non-dynamic mode.
                if (!filter.facets.isNullOrEmpty())
                    paramMap["facets"] = filter.facets.joinToString(",")

                paramMap["filters.isExists"] =
                    "${filter.filters.isExists}"
            }
            if (filter.operators != null) {
                paramMap["operators"] = "${filter.operators}"
            }

            // Removal goes through the iterator, because removing entries from the map directly
            // while iterating over it would throw ConcurrentModificationException. Any value that
            // is exactly "null" is dropped, including a query typed as that word.
            val iterator: MutableIterator<Map.Entry<String, String>> =
                paramMap.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.isEmpty() || "null" == entry.value) {
                    iterator.remove()
                }
            }
            return paramMap
        }
    }

    /**
     * Only these nine conditions count. Sort, query, vendors or provinces on their own return
     * false. freeShipping and vendorScore count only when exactly true, and the dynamic facet map
     * counts only when it is non-null and non-empty.
     */
    fun hasFilter(): Boolean {
        return filters.dynamicFacets?.isNotEmpty() == true ||
                filters.categories.isNotEmpty() ||
                filters.minRating != null ||
                filters.minPrice != null ||
                filters.maxPrice != null ||
                filters.cities.isNotEmpty() ||
                filters.namedTags.isNotEmpty() ||
                filters.freeShipping == true ||
                filters.vendorScore == true
    }

}
