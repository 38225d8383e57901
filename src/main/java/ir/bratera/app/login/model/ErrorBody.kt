package ir.bratera.app.login.model

import com.google.gson.annotations.SerializedName

/**
 * The error body of the older sign-in calls: the server's messages, each with its fields and code
 * (LoginViewModel reads the first one that matches).
 */
data class ErrorBody(
	@SerializedName("messages")
	val messages: List<Message>
)
