/*
 * Holds the search settings parsed from remote config JSON with Gson, mapping snake_case keys onto
 * properties, and supplies a hard-coded fallback instance through defaultConfig. Every property is
 * a var, so a parsed instance can be changed in place.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Only change_product_card_queries has a constructor default, so Kotlin callers must pass every
 * other argument; searchWithSDUI and autocompleteWithSDUI are nullable and may come back null when
 * absent.
 */
data class SearchConfig(
    @SerializedName("auto_complete")
    var autoComplete: Boolean,
    @SerializedName("vendor_tab")
    var vendorTab: Boolean,
    @SerializedName("user_tab")
    var userTab: Boolean,
    @SerializedName("post_tab")
    var postTab: Boolean,
    @SerializedName("ads")
    var ads: Boolean,
    @SerializedName("related_search")
    var relatedSearch: Boolean,
    @SerializedName("top_seller_badge")
    var top_seller_badge: Boolean,
    @SerializedName("filters")
    var filters: Filters,
    @SerializedName("query_understanding")
    var queryUnderstanding: Boolean,
    @SerializedName("experiments")
    var experiments: List<Expriment>,
    @SerializedName("change_product_card_queries")
    var change_product_card_queries: List<String> = arrayListOf(),
    @SerializedName("sorting")
    var sorting: ArrayList<Sorting>,
    @SerializedName("sdui_result_v2")
    var searchWithSDUI: Boolean?,
    @SerializedName("autocomplete_sdui_v2")
    var autocompleteWithSDUI: Boolean?,
    @SerializedName("size_per_page")
    var sizePerPage: Int,
) {
    companion object{
        /**
         * Builds the fallback: every Boolean flag is true except autocompleteWithSDUI, experiments
         * is empty, filters come from Filters.defaultConfig, and a page holds 12 items.
         */
        fun defaultConfig():SearchConfig{
            // Ten fixed query strings replace the empty-list default, and five sorting entries
            // pair a label with a field and direction, such as price asc then price desc.
            return SearchConfig(
                autoComplete = true,
                vendorTab = true,
                userTab = true,
                postTab = true,
                ads = true,
                relatedSearch = true,
                top_seller_badge = true,
                experiments = listOf(),
                change_product_card_queries = listOf(
                    "مانتو",
                    "شومیز",
                    "تونیک",
                    "لباس",
                    "کفش",
                    "کیف",
                    "تیشرت",
                    "کمربند",
                    "روسری",
                    "شال"
                ),
                filters = Filters.defaultConfig(),
                queryUnderstanding = true,
                sizePerPage = 12,
                sorting  = arrayListOf(
                    Sorting(2,"مرتبط ترین", Sort("relevancy","asc")),
                    Sorting(3,"ارزان\u200cترین", Sort("price","asc")),
                    Sorting(4,"گران\u200cترین", Sort("price","desc")),
                    Sorting(5,"پرفروش ترین", Sort("salesCount","desc")),
                    Sorting(6,"جدیدترین", Sort("id","desc")),
                ),
                searchWithSDUI = true,
                autocompleteWithSDUI =false
            )
        }
    }
}
