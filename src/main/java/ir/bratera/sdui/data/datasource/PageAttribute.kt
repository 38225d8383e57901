/*
 * Holds page-level colors that Gson reads from the "background_color" and "content_color" JSON
 * keys.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class PageAttribute(
    @SerializedName("background_color")
    val backgroundColor: String? = "#FFFFFF",
    @SerializedName("content_color")
    val contentColor: String? = null,
)
