/*
 * Gson writes each source as its lowercase SerializedName string.
 */
package com.bratera.app.feature.search.image.event

import com.google.gson.annotations.SerializedName

enum class RequestSource {
    @SerializedName("upload")
    UPLOAD,

    @SerializedName("loop")
    LOOP
}
