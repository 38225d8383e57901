/*
 * Gson maps the captcha JSON fields label, hash and base64_image into nullable properties, which
 * are null when a field is absent.
 */
package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

data class GetCaptchaResponseModel(
    @SerializedName("label")
    val title: String? = null,
    @SerializedName("hash")
    val hash: String? = null,
    @SerializedName("base64_image")
    val base64Image: String? = null
)
