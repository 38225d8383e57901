/*
 * Models a special-search response as an optional success flag and a list of suggestion groups,
 * each with a query, title, display type and related items that carry image and colour strings,
 * all filled by Gson.
 */
package ir.bratera.app.search2.products.domain.entity

import com.google.gson.annotations.SerializedName

data class SpecialSearchItems(
    var success: Boolean? = null,
    var items: ArrayList<Items> = arrayListOf()
) {
    data class Items(
        var query: String = "",
        var title: String = "",
        var type: SpecialSearchItemsType = SpecialSearchItemsType.COLORED,
        var relatedProductsItems: ArrayList<RelatedProductsItem> = arrayListOf(),
    ) {
        data class RelatedProductsItem(
            var type: String ="",
            var title: String ="",
            var query: String ="",
            var img: String ="",
            var textColor: String ="",
            var color: String =""
        )
    }
    enum class SpecialSearchItemsType {
        @SerializedName("thumbnailQuerySuggestions")
        THUMBNAIL,
        @SerializedName("coloredQuerySuggestions")
        COLORED,
        /**
         * The key for IMAGE starts with a capital letter, unlike the other two, so JSON must match
         * that exact case.
         */
        @SerializedName("ImageQuerySuggestions")
        IMAGE
    }
}
