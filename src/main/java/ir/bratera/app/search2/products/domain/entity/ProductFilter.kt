/*
 * Holds the parameters of a product search, which Gson maps to and from JSON under the given
 * names, and flattens them into string query parameters through toMap. toMap writes the scalar and
 * paging fields first. Unless dynamicFacets is true, it then writes the full filters.* group, the
 * facets and the stored user city. It then adds experiment tags chosen from App.searchConfig using
 * stored user data. Finally it strips every value that is empty or the text "null". hasFilter and
 * deepCopy work on the same fields without calling toMap.
 */
package ir.bratera.app.search2.products.domain.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ir.bratera.app.App
import com.bratera.app.feature.search.products.domain.entity.Filters
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.user.data.UserRepository
import java.io.Serializable

class ProductFilter : Serializable {
    @SerializedName("productId")
    var productId: Int? = null

    @SerializedName("adsImpressionDisable")
    var adsImpressionDisable: Boolean = false

    @SerializedName("q")
    var query: String = ""

    @SerializedName("sort")
    var sort: Sort? = null

    @SerializedName("bazarGardy")
    var bazarGardy: Boolean = false

    @SerializedName("from")
    var from: Int? = null

    @SerializedName("size")
    var size: Int? = null

    @SerializedName("listSlug")
    var list: String? = null

    @SerializedName("category_id")
    var categoryId: Int? = null

    @SerializedName("tagId")
    var tagId: Int? = null

    //In this api we save boosts for city and base tags
    @SerializedName("boosts")
    var boosts = ProductFilterBoosts()

    @SerializedName("provinceId")
    var provinceId: Int? = null

    @SerializedName("literal")
    var literal: Boolean = false

    /**
     * Null leaves the key out of the request and counts as false, while true skips the whole
     * filters.* block in toMap.
     */
    @SerializedName("dynamicFacets")
    var dynamicFacets: Boolean? = null

    @SerializedName("facets")
    var facets: List<String> = ArrayList()

    @SerializedName("ads_experiment")
    var adsExperiment: Boolean? = null

    @SerializedName("filters")
    var filters: Filters = Filters()

    @SerializedName("vendors")
    var vendors: List<Int> = ArrayList<Int>()

    @SerializedName("productAds")
    var productAds: Boolean = true

    @SerializedName("ads")
    var ads: Boolean = true

    @SerializedName("operators")
    var operators: String? = null

    @SerializedName("rank")
    var rank: String? = null


    companion object {
        @JvmStatic
        val productFilterFacet = listOf("prices", "categories", "shelves", "provinces", "namedTags", "cities")
        /**
         * Builds the request parameters in insertion order, writing nullable values through string
         * templates so that a null becomes "null" and is dropped at the end. For example, from =
         * null and sort with field "price" and dir "" yield sort.field=price and no from or
         * sort.dir.
         */
        fun toMap(filter: ProductFilter): MutableMap<String, String> {
            val allParams = LinkedHashMap<String, String>()

            val dynamicFacet = filter.dynamicFacets ?: false

            //don't send null filter params
            filter.dynamicFacets?.let {
                allParams["dynamicFacets"] = "${filter.dynamicFacets}"
            }

            //don't send null filter params
            filter.adsExperiment?.let {
                allParams["ads_experiment"] = "${filter.adsExperiment}"
            }

            // Booleans always render as "true" or "false", so they survive the cleanup.
            allParams["productAds"] = "${filter.productAds}"
            allParams["adsImpressionDisable"] = "${filter.adsImpressionDisable}"
            allParams["q"] = filter.query
            // The safe call makes a null sort and a null or empty field both skip the key.
            if (!filter.sort?.field.isNullOrEmpty())
                allParams["sort.field"] = "${filter.sort?.field}"
            if (!filter.sort?.dir.isNullOrEmpty())
                allParams["sort.dir"] = "${filter.sort?.dir}"
            allParams["bazarGardy"] = "${filter.bazarGardy}"

            filter.from?.let {
                allParams["from"] = "${filter.from}"
            }
            filter.size?.let {
                allParams["size"] = "${filter.size}"
            }


            filter.list?.let {
                allParams["listSlug"] = it
            }


            // An empty tag list joins to "" and a null city renders as "null", so the cleanup
            // drops both.
            if (filter.boosts != null) {
                allParams["boosts.brateraTag"] = "${filter.boosts.brateraTag.joinToString(",")}"
                allParams["boosts.city"] = "${filter.boosts.city}"
            }

            // These entries are copied as given, so a later write with the same key in the block
            // below replaces them.
            filter.filters.dynamicFacets?.let {
                allParams.putAll(it)
            }

            filter.filters.subcategory?.let {
                allParams["filters.slug"] = "$it"
            }

            val repository = UserRepository()
            // With dynamic facets on, only the entries copied above and the subcategory slug carry
            // filter criteria.
            if (!dynamicFacet) {

                if (!filter.filters.categories.isNullOrEmpty()) {
                    allParams["filters.categories"] =
                        "${filter.filters.categories.joinToString(",") { "$it" }}"
                }

                // The vendor identifier is sent only when the vendor list exists and is empty; a
                // null list gives null == 0, which is false, so nothing is written.
                if (filter.filters.vendors?.size == 0) {
                    allParams["filters.vendorIdentifier"] = "${filter.filters.vendorIdentifier}"
                }

                // Empty lists join to "" and are removed later, so only non-empty selections reach
                // the request.
                allParams["filters.vendors"] = "${filter.filters.vendors.joinToString(",")}"
                allParams["filters.provinces"] = "${filter.filters.provinces.joinToString(",")}"
                allParams["filters.namedTags"] = "${filter.filters.namedTags.joinToString(",")}"
                allParams["filters.cities"] = "${filter.filters.cities.joinToString(",")}"
                allParams["filters.minRating"] = "${filter.filters.minRating}"
                allParams["filters.maxPrice"] = "${filter.filters.maxPrice}"
                allParams["filters.minPrice"] = "${filter.filters.minPrice}"
                allParams["filters.hasDeliverydeploymentLocation"] =
                    "${filter.filters.deploymentLocation}"
                allParams["filters.shippableTo"] = "${filter.filters.shippableTo}"

                allParams["filters.minVendorSalesCountWeek"] =
                    "${filter.filters.minVendorSalesCountWeek}"
                allParams["filters.maxVendorSalesCountWeek"] =
                    "${filter.filters.maxVendorSalesCountWeek}"

                if (filter.filters.minSalesCountWeek != null)
                    allParams["filters.minSalesCountWeek"] = "${filter.filters.minSalesCountWeek}"
                if (filter.filters.maxSalesCountWeek != null)
                    allParams["filters.maxSalesCountWeek"] = "${filter.filters.maxSalesCountWeek}"

                allParams["filters.vendorScore"] = "${filter.filters.vendorScore}"
                allParams["filters.freeShipping"] = "${filter.filters.freeShipping}"
                allParams["filters.brateraTag"] =
                    "${filter.filters.brateraTag.joinToString(",")}"
                filter.filters.let {
                    if (it.queryNamedTags != null)
                        allParams["filters.queryNamedTags"] = "${it.queryNamedTags}"
                }
                allParams["filters.shelves"] = "${filter.filters.shelfID}"
                allParams["filters.vendorSalesCount"] = "${filter.filters.vendorSalesCount}"
                allParams["filters.vendorActivatedAt"] = "${filter.filters.vendorActivatedAt}"
                allParams["filters.minVendorSalesCount"] =
                    "${filter.filters.minVendorSalesCountWeek}"
                allParams["filters.maxVendorSalesCountWeek"] =
                    "${filter.filters.maxVendorSalesCountWeek}"

                if (!filter.facets.isNullOrEmpty())
                    allParams["facets"] = "${filter.facets.joinToString(",")}"
                // A missing stored city falls back to "0", which is neither empty nor "null", so
                // it is always sent.
                val userCityId = repository.readData("userCityId") ?: "0"
                allParams["userCityId"] = "$userCityId"
                allParams["filters.isExists"] = "${filter.filters.isExists}"
            }

            if (filter.operators != null) {
                allParams["operators"] = "${filter.operators}"
            }

            // Stored values that are not integers make toInt throw, which abandons every
            // experiment tag rather than only one.
            try {
                if (!App.searchConfig.experiments.isNullOrEmpty()) {
                    var tags = ArrayList<String>()
                    val userId = repository.readData("userID") ?: "0"
                    val userOrder = repository.readData("userOrderCount") ?: "0"
                    // A user counts as new only when the stored order count is exactly 0, so a
                    // missing count, which falls back to "0", also counts as new.
                    val isNewUser = userOrder.toInt() == 0

                    for (expirement in App.searchConfig.experiments) {
                        // An experiment matches when its id rule is absent or the user id's
                        // remainder by mod is listed in `in`, and its newuser rule is absent or
                        // equals isNewUser. For example, userId 17 with mod 10 gives 7, so it
                        // matches only if 7 is listed.
                        if ((expirement.rule.id == null || expirement.rule.id.`in`.contains(
                                userId.toInt().rem(expirement.rule.id.mod)
                            )) && ((expirement.rule.newuser != null && expirement.rule.newuser == isNewUser) || expirement.rule.newuser == null)
                        ) {
                            tags.add(expirement.tag)
                        }

                    }

                    // With no matching experiment this joins to "", which the cleanup then
                    // removes.
                    allParams["exptags"] = tags.joinToString(",")
                }
            } catch (e: Exception) {
                // experiment tags are optional; skip them when the config or user data is unusable
            }

            // Iterating over a snapshot lets entries be removed from the map during the loop
            // without a concurrent modification error.
            for ((key, value) in allParams.toList()) {
                if (value.isEmpty() || value == "null") {
                    allParams.remove(key)
                }
            }


            return allParams
        }

    }

    /**
     * Reports true when any of the checked filter fields is set; vendors, provinces, shelves, sort
     * and query are not part of this check.
     */
    fun hasFilter(): Boolean {
        if (this.filters.dynamicFacets.isNullOrEmpty().not() ||
            this.filters.categories.isNullOrEmpty().not() ||
            this.filters.minRating != null ||
            this.filters.minPrice != null ||
            this.filters.maxPrice != null ||
            this.filters.cities.isNullOrEmpty().not() ||
            this.filters.namedTags.isNullOrEmpty().not() ||
            this.filters.freeShipping == true ||
            this.filters.vendorScore == true
        ) {
            return true
        }
        return false
    }

    fun deepCopy(): ProductFilter {
        // A JSON round trip builds new nested objects, so changes to the copy's filters, boosts or
        // lists leave this instance untouched.
        return Gson().fromJson(Gson().toJson(this), ProductFilter::class.java)
    }
}
