/*
 * Colour pair for a timer, as hex strings, with a white background and dark text by default.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class Timer(
    @SerializedName("background_color")
    val backgroundColor: String? = "#FFFFFF",
    @SerializedName("text_color")
    val textColor: String? = "#0D0C22",
)
