/*
 * Gson model that pairs a type string with key-value entries. Absent fields stay null.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class Source(
  @SerializedName("type")
  val type: String?,
  @SerializedName("data")
  val data: List<SourceData>?,
)
