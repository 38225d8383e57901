/*
 * Describes one variant as Gson reads it from JSON, combining its pricing, stock and rating
 * figures with the list of property-value pairs that defines it.
 */
package com.bratera.app.feature.review.variation.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Variant(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("order")
    var order: Int? = null,
    @SerializedName("price")
    var price: Long? = null,
    @SerializedName("primary_price")
    var primaryPrice: Long? = null,
    @SerializedName("properties")
    var properties: List<VariationProperty>? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    @SerializedName("review_count")
    var reviewCount: Int? = null,
    @SerializedName("stock")
    var stock: Int? = null,
) : Parcelable, Serializable
