/*
 * Filter values nested in VendorFilter under "filters": a list of nullable brateraTag ints, one
 * provinces value and its title.
 */
package ir.bratera.app.search2.vendor.domain.entity

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("brateraTag")
    var brateraTag: ArrayList<Int?> = arrayListOf(),
    @SerializedName("provinces")
    var provinces: Int?= null,
    @SerializedName("provincesTitle")
    var provincesTitle: String? = null
)
