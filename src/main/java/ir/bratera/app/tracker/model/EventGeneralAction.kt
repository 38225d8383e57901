/*
 * Holds a general action event as a mutable data class, with each property bound to a snake_case
 * JSON key through @SerializedName for Gson. Every property is nullable and defaults to null, so
 * callers set only the fields that apply; under Gson's default settings, null properties are left
 * out of the serialized JSON.
 */
package ir.bratera.app.tracker.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class EventGeneralAction(
    @SerializedName("action") var action: String? = null,
    @SerializedName("feature_name") var featureName: String? = null,
    @SerializedName("entity_type") var entityType: String? = null,
    @SerializedName("entity_id") var entityId: String? = null,
    @SerializedName("entity_name") var entityName: String? = null,
    @SerializedName("metadata") var metadata: String? = null,
    @SerializedName("comes_from_page") var comesFromPage: String? = null,
    @SerializedName("comes_from_component") var comesFromComponent: String? = null,
    @SerializedName("comes_from_meta") var comesFromMeta: String? = null,
    @SerializedName("user_order_count") var userOrderCount: Int? = null,
    @SerializedName("user_type_of_user") var userTypeOfUser: String? = null,
    @SerializedName("user_is_vendor") var userIsVendor: Boolean? = null,
    @SerializedName("link") var link: String? = null
)
