/*
 * A Gson-bound credit explore entry that pairs an id with its metadata.
 */
package ir.bratera.app.credit.presentation.entity

import com.google.gson.annotations.SerializedName

data class CreditExploreModelItem(
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("id")
    val id: Int
)
