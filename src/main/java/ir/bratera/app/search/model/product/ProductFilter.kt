/*
 * Holds the settings of one product search request and turns them into string query parameters.
 * Callers set fields, may take a separate copy with deepCopy before changing it, and call toMap to
 * get a map with dotted keys such as "sort.field" and "filters.minPrice". toMap also reads stored
 * user values from UserRepository and the shared experiment list in App.searchConfig, so the same
 * filter can give different maps for different users. As its last step it drops every empty value
 * and every value equal to the text "null", so unset nullable fields and empty lists never reach
 * the request.
 */
package ir.bratera.app.search.model.product

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ir.bratera.app.App
import com.bratera.app.feature.search.products.domain.entity.Filters
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.search.model.Filter
import ir.bratera.app.user.data.UserRepository
import java.io.Serializable

class ProductFilter : Serializable, Filter {

    @SerializedName("productAds")
    var productAds: Boolean = true

    @SerializedName("ads")
    var ads: Boolean = true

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

    @SerializedName("boosts")
    var boosts: ProductFilterBoosts = ProductFilterBoosts()

    @SerializedName("filters")
    var filters: Filters = Filters()

    @SerializedName("provinceId")
    var provinceId: Int? = null

    @SerializedName("tagId")
    var tagId: Int? = null

    @SerializedName("productId")
    var productId: Int? = null

    @SerializedName("category_id")
    var categoryId: Int? = null

    @SerializedName("vendors")
    var vendors: MutableList<Int> = ArrayList()

    @SerializedName("literal")
    var literal: Boolean = false

    @SerializedName("rank")
    var rank: String? = null

    @SerializedName("facets")
    var facets: MutableList<String> = ArrayList()

    /**
     * Gson writes the filter to JSON and parses it back into a new object. The copy gets its own
     * lists and its own nested Filters and boosts objects, so changes to the copy leave this
     * filter as it was.
     */
    fun deepCopy(): ProductFilter {
        return Gson().fromJson(Gson().toJson(this), ProductFilter::class.java)
    }

    /**
     * Returns true only for these eight conditions. A filter that sets only provinces, vendors,
     * subcategory, shelves or sales-count limits returns false. freeShipping and vendorScore count
     * only when they are exactly true.
     */
    fun hasFilter(): Boolean {

        return filters.categories.isNotEmpty()
                || filters.minRating != null
                || filters.minPrice != null
                || filters.maxPrice != null
                || filters.cities.isNotEmpty()
                || filters.namedTags.isNotEmpty()
                || filters.freeShipping == true
                || filters.vendorScore == true

    }

    companion object {
        @JvmStatic
        val productFilterFacet = listOf(
                "prices",
                "categories",
                "shelves",
                "provinces",
                "namedTags",
                "cities"
        )

        /**
         * Nullable values are turned into strings without null checks, because the final cleanup
         * removes them. For example, a null filters.minRating becomes "null" here and is removed
         * at the end.
         */
        fun toMap(filter: ProductFilter): MutableMap<String, String> {
            val productMap = mutableMapOf<String, String>()

            productMap["productAds"] = filter.productAds.toString()
            productMap["adsImpressionDisable"] = filter.adsImpressionDisable.toString()
            productMap["q"] = filter.query
            // Each part of the sort is added only when it is non-null and non-empty. A sort that
            // has a field but no dir sends only sort.field.
            if (filter.sort?.field.isNullOrEmpty().not()) {
                productMap["sort.field"] = filter.sort?.field.toString()
            }
            if (filter.sort?.dir.isNullOrEmpty().not()) {
                productMap["sort.dir"] = filter.sort?.dir.toString()
            }
            productMap["bazarGardy"] = filter.bazarGardy.toString()
            filter.from?.let { productMap["from"] = it.toString() }

            filter.size?.let { productMap["size"] = it.toString() }
            filter.list?.let { productMap["listSlug"] = it }

            if (filter.boosts != null) {
                productMap["boosts.brateraTag"] = filter.boosts.brateraTag.joinToString(",")
                productMap["boosts.city"] = filter.boosts.city.toString()
            }

            filter.filters.subcategory?.let { productMap["filters.slug"] = it }
            productMap["filters.categories"] = filter.filters.categories.joinToString(",") { it.toString() }
            // vendorIdentifier is written only when the vendors list exists and is empty.
            if (filter.filters.vendors?.isEmpty() == true) {
                productMap["filters.vendorIdentifier"] = filter.filters.vendorIdentifier.toString()
            }
            productMap["filters.vendors"] = filter.filters.vendors.joinToString(",")

            productMap["filters.provinces"] = filter.filters.provinces.joinToString(",")
            productMap["filters.namedTags"] = filter.filters.namedTags.joinToString(",")
            productMap["filters.cities"] = filter.filters.cities.joinToString(",")
            productMap["filters.minRating"] = filter.filters.minRating.toString()
            productMap["filters.maxPrice"] = filter.filters.maxPrice.toString()
            productMap["filters.minPrice"] = filter.filters.minPrice.toString()
            productMap["filters.hasDeliverydeploymentLocation"] = filter.filters.deploymentLocation.toString()
            productMap["filters.shippableTo"] = filter.filters.shippableTo.toString()
            productMap["filters.minVendorSalesCountWeek"] = filter.filters.minVendorSalesCountWeek.toString()
            productMap["filters.maxVendorSalesCountWeek"] = filter.filters.maxVendorSalesCountWeek.toString()
            filter.filters.minSalesCountWeek?.let { productMap["filters.minSalesCountWeek"] = it.toString() }
            filter.filters.maxSalesCountWeek?.let { productMap["filters.maxSalesCountWeek"] = it.toString() }
            productMap["filters.vendorScore"] = filter.filters.vendorScore.toString()
            productMap["filters.freeShipping"] = filter.filters.freeShipping.toString()
            productMap["filters.brateraTag"] = filter.filters.brateraTag.joinToString(",")
            filter.filters.queryNamedTags?.let { productMap["filters.queryNamedTags"] = it.toString() }
            productMap["filters.shelves"] = filter.filters.shelfID.toString()
            productMap["filters.vendorSalesCount"] = filter.filters.vendorSalesCount.toString()
            productMap["filters.vendorActivatedAt"] = filter.filters.vendorActivatedAt.toString()

            productMap["filters.minVendorSalesCount"] = filter.filters.minVendorSalesCountWeek.toString()
            productMap["filters.maxVendorSalesCountWeek"] = filter.filters.maxVendorSalesCountWeek.toString()

            if (filter.facets.isNotEmpty()) {
                productMap["facets"] = filter.facets.joinToString(",")
            }

            val userRepo = UserRepository()
            // Falls back to "0" when no city has been stored for the user.
            productMap["userCityId"] = userRepo.readData("userCityId") ?: "0"

            try {
                // An experiment's tag is kept when both its id rule and its newuser rule match.
                // The id rule matches when it is null or when rule.id.in contains userID %
                // rule.id.mod. The newuser rule matches when it is null or equals whether the user
                // has zero orders. Example: userID 17 with mod 5 gives 2, so the tag is kept if in
                // contains 2.
                if (App.searchConfig.experiments != null && App.searchConfig.experiments!!.isNotEmpty()) {
                    val experimentList = ArrayList<String>()
                    // If the stored userID or order count is not numeric, toInt throws and the
                    // catch skips the rest of this block. exptags is then left out entirely rather
                    // than sent with some tags.
                    val mod = userRepo.readData("userID") ?: "0"
                    val isNewUser = (userRepo.readData("userOrderCount") ?: "0").toInt() == 0
                    for (expriment in App.searchConfig.experiments!!) {
                        val rule = expriment.rule
                        if ((rule.id == null || rule.id.`in`.contains(mod.toInt() % rule.id.mod)) &&
                                ((rule.newuser != null && rule.newuser == isNewUser) || rule.newuser == null)) {
                            experimentList.add(expriment.tag)
                        }
                    }
                    productMap["exptags"] = experimentList.joinToString(",")
                }
            } catch (ex: Exception) {
                // experiment tags are optional; any failure while resolving them is ignored
            }
            // This runs after every key is set, so it also removes userCityId or exptags when they
            // are empty. For example, an experiment list with no matches joins to "" and is
            // dropped.
            productMap.entries.removeAll {
                it.value.isEmpty() || it.value == "null"
            }
            return productMap
        }
    }
}
