/*
 * Gson model of one detected box: integer coordinates and a confidence score.
 */
package com.bratera.app.api.search.v3.response

import com.google.gson.annotations.SerializedName

data class DetectedBox(
    @SerializedName("box_coordinates") val boxCoordinates: List<Int>? = null,
    @SerializedName("confidence") val confidence: Double? = null
)
