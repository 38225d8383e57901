/*
 * Carries a JSON reply made of a numeric code, a text message and a list of field names, all
 * filled by Gson.
 */
package ir.bratera.app.login.model

import com.google.gson.annotations.SerializedName

data class Message(

	@SerializedName("fields")
	val fields: ArrayList<String>,

	@SerializedName("code")
	val code: Int,

	@SerializedName("message")
	val message: String
)
