/*
 * Holds one image at four sizes, each an optional URL string, and converts the explore API's photo
 * model into this Serializable form.
 */
package ir.bratera.app.explore.model.explore

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Photo(
    @SerializedName("EXTRA_SMALL")
    var extraSmall: String? = null,
    @SerializedName("LARGE")
    var large: String? = null,
    @SerializedName("MEDIUM")
    var medium: String? = null,
    @SerializedName("SMALL")
    var small: String? = null
) : Serializable {
    companion object {
        fun toUiModel(photo: GetExploreComponentsResponseModel.Photo): Photo =
           with(photo) {
               Photo(
                   small = small,
                   medium = medium,
                   large = large,
                   extraSmall = extraSmall
               )
           }
    }
}
