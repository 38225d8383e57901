/*
 * Holds login details as mutable properties mapped to snake_case JSON keys for Gson; numbers
 * default to 0 and strings to empty, so unset fields still appear in serialized output instead of
 * being dropped.
 */
package ir.bratera.app.tracker.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class EventLogin {
    @SerializedName("city_id")
    var city_id: Int = 0

    @SerializedName("user_id")
    var user_id: Int = 0

    @SerializedName("vendor_id")
    var vendor_id: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("mobile")
    var mobile: String = ""

    @SerializedName("city_title")
    var city_title: String = ""

    @SerializedName("hash_id")
    var hash_id: String = ""
}
