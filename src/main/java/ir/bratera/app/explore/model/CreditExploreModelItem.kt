/*
 * Gson-mapped explore item that pairs a numeric id with its Metadata.
 */
package ir.bratera.app.explore.model

import com.google.gson.annotations.SerializedName

data class CreditExploreModelItem(

	@field:SerializedName("metadata") val metadata: Metadata,

	@field:SerializedName("id") val id: Int
)
