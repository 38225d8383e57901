/*
 * Describes one error entry that Gson reads from a JSON body, and is Parcelable so it can be
 * passed between Android components.
 */
package ir.bratera.app.settingprofile.data

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ErrorModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("fields")
    val fields: List<String>?
) : Parcelable {
    companion object {
        /**
         * Reads the body as a JSON array of error entries; the anonymous TypeToken subclass keeps
         * the generic element type that erasure would drop.
         */
        fun get(errorBody: String?): ArrayList<ErrorModel> {
            val type = object : TypeToken<ArrayList<ErrorModel>>() {}.type
            return Gson().fromJson(errorBody, type)
        }
    }
}
