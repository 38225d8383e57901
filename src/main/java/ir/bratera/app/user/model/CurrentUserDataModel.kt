/*
 * Gson root model that maps the JSON "data" object and defaults to an empty Data.
 */
package ir.bratera.app.user.model

import com.google.gson.annotations.SerializedName

data class CurrentUserDataModel(
    @SerializedName("data")
    val `data`: Data = Data()
)
