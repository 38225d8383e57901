package ir.bratera.app.search.model.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * toMap sends brateraTag comma-joined; a null city is dropped.
 */
data class ProductFilterBoosts(
        @SerializedName("brateraTag")
        var brateraTag: ArrayList<String> = ArrayList(),
        @SerializedName("city")
        var city: Int? = null
) : Serializable
