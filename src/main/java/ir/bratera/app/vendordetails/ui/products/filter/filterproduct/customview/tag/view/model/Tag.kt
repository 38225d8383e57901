package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A named tag of the product facets. isChecked is the filter screen's selection and is not part
 * of the response.
 */
data class Tag(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("count")
    var count: Int = 0,
    var isChecked: Boolean = false
) : Serializable
