/*
 * Holds a picture's numeric id and its url for the API layer.
 */
package com.bratera.chat.data.api.model

data class PictureApiModel(
    val id: Int,
    val url: String
)
