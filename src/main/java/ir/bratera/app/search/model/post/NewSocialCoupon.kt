/*
 * Pairs a numeric coupon id with its code string, both defaulted when absent.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewSocialCoupon(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("code")
    var code:String = ""
): Serializable
