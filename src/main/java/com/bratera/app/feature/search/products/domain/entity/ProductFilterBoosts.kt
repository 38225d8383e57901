package com.bratera.app.feature.search.products.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps the keys brateraTag and city; city stays null when absent.
 */
data class ProductFilterBoosts(
    @SerializedName("brateraTag")
    var brateraTag: ArrayList<String> = arrayListOf(),
    @SerializedName("city")
    var city: Int? = null,
) : Serializable
