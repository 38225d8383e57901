/*
 * Pairs a Property with its Value, and Variant holds a list of these pairs.
 */
package com.bratera.app.feature.review.variation.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Either side stays null when its JSON key is absent.
 */
@Parcelize
data class VariationProperty(
    @SerializedName("property")
    var property: Property? = null,
    @SerializedName("value")
    var value: Value? = null,
) : Parcelable, Serializable
