package com.bratera.app.feature.review.variation.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Every field may be absent from the JSON.
 */
@Parcelize
data class Property(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: Type? = null,
) : Parcelable, Serializable
