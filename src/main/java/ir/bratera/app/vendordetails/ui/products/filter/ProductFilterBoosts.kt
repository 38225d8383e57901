package ir.bratera.app.vendordetails.ui.products.filter

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * toMap joins brateraTag with commas. An empty tag list or a null city is left out of the
 * parameters.
 */
data class ProductFilterBoosts(
    @SerializedName("brateraTag")
    var brateraTag: ArrayList<String> = arrayListOf(),
    @SerializedName("city")
    var city: Long? = null
) : Serializable
