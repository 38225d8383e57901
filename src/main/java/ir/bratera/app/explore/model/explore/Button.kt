package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

/**
 * Colours of an explore row's "more" button; "stroke-color" uses a hyphen on the wire.
 */
data class Button(
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("stroke-color") val strokeColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null
)
