/*
 * Gson maps an error body's code, fields and message keys here; each property has a default.
 */
package ir.bratera.app.common.base.mvi.exception

import com.google.gson.annotations.SerializedName

data class ErrorResponseMessage(
  @SerializedName("code")
  val error_code: Int = 0,
  @SerializedName("fields")
  val fields: List<String> = emptyList(),
  @SerializedName("message")
  val message: String = "خطا در برقراری ارتباط"
)
