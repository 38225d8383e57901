/*
 * Models a special-search response: an optional success flag and items, each with a query, title,
 * display type and nested related-product entries carrying image and color strings; fields without
 * annotations are read under their own names.
 */
package com.bratera.app.feature.search.products.domain.entity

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
            var type: String = "",
            var title: String = "",
            var query: String = "",
            var img: String = "",
            var textColor: String = "",
            var color: String = ""
        )
    }


    /**
     * Gson matches these serialized strings exactly, including the capitalised image one.
     */
    enum class SpecialSearchItemsType {
        @SerializedName("thumbnailQuerySuggestions")
        THUMBNAIL,

        @SerializedName("coloredQuerySuggestions")
        COLORED,

        @SerializedName("ImageQuerySuggestions")
        IMAGE
    }

}
