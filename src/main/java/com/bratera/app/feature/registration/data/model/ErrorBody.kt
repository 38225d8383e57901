/*
 * Parses a server error JSON into a message and an optional list of field errors. The result is
 * Parcelable, so it can be passed between Android components.
 */
package com.bratera.app.feature.registration.data.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ErrorBody(
    @SerializedName("message")
    val message: String,
    @SerializedName("errors")
    val errors: List<ErrorsItem>?) : Parcelable {
    companion object {
        /**
         * Builds a new Gson on each call, and malformed JSON throws JsonSyntaxException.
         */
        fun get(errorBody: String?): ErrorBody {
            return Gson().fromJson(errorBody, ErrorBody::class.java)
        }
    }
}
