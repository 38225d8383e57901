/*
 * Models a vendor as an id plus a nested NewSocialStatus, which defaults to an empty one.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialVendor(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("status")
        var status: NewSocialStatus = NewSocialStatus()
): Serializable
