/*
 * Gson model whose only field is the "result" string; all parameters have defaults, so Gson can
 * call the generated no-arg constructor.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName

data class RemoveNotification(
    @SerializedName("result")
    val result: String? = ""
)
