/*
 * Carries vendor search filter values that Gson maps to the keys brateraTag, provinces and
 * provincesTitle, all unset or empty by default.
 */
package ir.bratera.app.search.model.vendor

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("brateraTag")
    var brateraTag: ArrayList<Int> = ArrayList(),
    @SerializedName("provinces")
    var provinces: Int? = null,
    @SerializedName("provincesTitle")
    var provincesTitle: String? = null
) {
}
