/*
 * Metadata block of a search log: constructor arguments are copied into mutable fields that Gson
 * writes under exptags, sid, cid and vendor_score.
 */
package ir.bratera.app.search.model.log

import com.google.gson.annotations.SerializedName

class Meta(
    searchId: String?,
    configId: String?,
    vendorScore: Boolean,
    exptags: List<String>?) {
    @SerializedName("exptags")
    var exptags: List<String>? = exptags
    @SerializedName("sid")
    var sid: String? = searchId
    @SerializedName("cid") var cid: String? = configId
    @SerializedName("vendor_score")
    var vendor_score : Boolean = vendorScore
}
