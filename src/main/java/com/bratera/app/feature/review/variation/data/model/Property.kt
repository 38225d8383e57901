package com.bratera.app.feature.review.variation.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "type" maps onto the capitalised field, so renaming it keeps the wire format.
 */
@Parcelize
data class Property(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var Type: Type? = null,
) : Parcelable
