/*
 * Describes one entry in ErrorBody's errors list, giving its location, message and type as
 * Gson-mapped, parcelable strings.
 */
package com.bratera.app.feature.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ErrorsItem(
        @SerializedName("location")
        val location: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("type")
        val type: String
) : Parcelable
