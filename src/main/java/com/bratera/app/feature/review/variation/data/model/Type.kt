package com.bratera.app.feature.review.variation.data.model

import com.google.gson.annotations.SerializedName

/**
 * How a variation property is shown: as a colour swatch or as text. type is the payload's value,
 * the same id that VariationViewType uses.
 */
enum class Type(val type: String) {
    @SerializedName("color")
    COLOR("color"),

    @SerializedName("text")
    TEXT("text")
}
