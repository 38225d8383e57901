/*
 * Gson-mapped model for one property value, which Android can pass between components as
 * Parcelable or Serializable.
 */
package com.bratera.app.feature.review.variation.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A key missing from the JSON leaves its field null.
 */
@Parcelize
data class Value(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value")
    var value: String? = null,
) : Parcelable, Serializable
