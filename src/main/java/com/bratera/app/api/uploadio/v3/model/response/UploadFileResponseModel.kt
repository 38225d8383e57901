/*
 * Gson model for one uploaded file from the v3 API, with its names, path, format and type codes,
 * size, dimensions, duration and links.
 */
package com.bratera.app.api.uploadio.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so missing JSON keys stay null; the duration key fills
 * durationSeconds, and urls maps string keys to URL strings.
 */
data class UploadFileResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("file_name") val fileName: String? = null,
    @SerializedName("file_name_alone") val fileNameAlone: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("format") val format: String? = null,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("file_type") val fileType: Int? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("duration") val durationSeconds: Long? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("urls") val urls: Map<String, String>? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("creator_user_id") val creatorUserId: Int? = null,
)
