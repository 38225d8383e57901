/*
 * Gson model for a follow response, wrapping a single boolean result.
 */
package ir.bratera.app.feed.model.follow

import com.google.gson.annotations.SerializedName

data class AddFollow(
        @SerializedName("data")
        val `data`: Data,
) {
    data class Data(
            @SerializedName("result")
            val result: Boolean
    )
}
