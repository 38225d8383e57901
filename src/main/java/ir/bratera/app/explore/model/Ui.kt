package ir.bratera.app.explore.model

import com.google.gson.annotations.SerializedName

/**
 * How an explore button shows: its text, its icon's address and the link it opens.
 */
data class Ui(

	@field:SerializedName("text") val text: String,

	@field:SerializedName("icon") val icon: String,

	@field:SerializedName("link") val link: String
)
