/*
 * Gson model for the upload response JSON, nested as data, then files, then entries with an id and
 * an optional url; logging the top object prints the whole tree.
 */
package com.bratera.app.api.uploadio.v1.model.response

import com.google.gson.annotations.SerializedName

data class UploadFilesResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    override fun toString(): String {
        return "UploadFilesResponse(data=$data)"
    }

    data class Data(
        @SerializedName("files")
        val files: List<File>? = null
    ) {
        override fun toString(): String {
            return "Data(files=$files)"
        }

        /**
         * id has no default, so Gson cannot use a no-argument constructor and sets a missing id to
         * 0 instead of failing.
         */
        data class File(
            @SerializedName("id")
            val id: Int,
            @SerializedName("url")
            val url: String? = null
        ) {
            override fun toString(): String {
                return "File(id=$id, url=$url)"
            }
        }
    }
}
