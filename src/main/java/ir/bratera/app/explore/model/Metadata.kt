/*
 * Gson-mapped metadata with non-null Kotlin types, though Gson can still leave fields null when
 * their keys are absent.
 */
package ir.bratera.app.explore.model

import com.google.gson.annotations.SerializedName

data class Metadata(

	@field:SerializedName("ui") val ui: Ui,

	@field:SerializedName("name") val name: String,

	@field:SerializedName("active") val active: Boolean,

	@field:SerializedName("type") val type: Int
)
