/*
 * Gson writes each request type as its lowercase SerializedName value, not the constant name.
 */
package com.bratera.app.feature.search.image.event

import com.google.gson.annotations.SerializedName

enum class RequestType {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("crop")
    CROP,

    @SerializedName("object")
    OBJECT
}
