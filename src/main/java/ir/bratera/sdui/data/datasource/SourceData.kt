/*
 * Gson model of one key-value string pair, where either string may be null.
 */
package ir.bratera.sdui.data.datasource

import com.google.gson.annotations.SerializedName

data class SourceData(
  @SerializedName("key")
  val key: String?,
  @SerializedName("value")
  val value: String?,
)
