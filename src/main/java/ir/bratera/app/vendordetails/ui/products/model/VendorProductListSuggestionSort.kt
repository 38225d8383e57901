/*
 * A sort option deserialized by Gson, with the JSON key "dir" mapped to direction. defaultConfig()
 * supplies a fallback that sorts ascending on the "vendorOrder" field, with a fixed title and
 * description.
 */
package ir.bratera.app.vendordetails.ui.products.model

import com.google.gson.annotations.SerializedName

data class VendorProductListSuggestionSort(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("field") val field: String,
    @SerializedName("dir") val direction: String,
) {
    companion object {
        fun defaultConfig() = VendorProductListSuggestionSort(
            title = "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u063a\u0631\u0641\u0647\u200c\u062f\u0627\u0631",
            description = "\u0686\u06cc\u062f\u0645\u0627\u0646 \u0628\u0647 \u0635\u0648\u0631\u062a \u062f\u0633\u062a\u06cc",
            field = "vendorOrder",
            direction = "asc"
        )
    }
}
